package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

/**
 * 用户 Api
 */

public interface UserApi {

    /**
     * 获取当前用户
     * @param callback 回调方法
     */
    void getCurrentUser(@NonNull ValueCallback<UserVO> callback);
}
