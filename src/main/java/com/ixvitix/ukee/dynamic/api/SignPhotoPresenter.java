package com.ixvitix.ukee.dynamic.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.SignImageDO;

import java.util.List;

/**
 * 签到照片
 */
public interface SignPhotoPresenter {
    /**
     * 默认
     * @param callback
     */
    void loadDefaultSignInPhotos(@NonNull ValueCallback<List<SignImageDO>> callback);

}
