package com.ixvitix.ukee.train.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;

import java.util.List;

/**
 * Api接口
 *
 */

public interface MomentApi {
    /**
     * @param currentTrainingId 当前训练id
     * @param page              页码
     * @param size              每页数量
     * @param callback          回调
     */
    void getMoments(long currentTrainingId, int page, int size, ValueCallback<List<MomentVO>> callback);

    /**
     * 获取分享 Url
     *
     * @param id       moment id
     * @param callback 回调
     */
    void getMomentShareText(long id, ValueCallback<String> callback);

    /**
     * 获取 moment 点赞用户
     */
    void getMomentUsers(@NonNull MomentVO momentVO, @NonNull ValueCallback<List<UserDO>> callback);

    /**
     * 获取用户动态列表
     */
    void getUserMoments(long userId, int page, int size, ValueCallback<List<MomentVO>> feedCallback);

    /**
     * 获取 moment 点赞用户
     */
    void getMomentLikers(@NonNull MomentVO momentVO, @NonNull ValueCallback<List<UserDO>> callback);

}
