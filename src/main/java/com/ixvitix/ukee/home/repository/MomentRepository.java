/*
 * Contract for the home feed's moments and the follow and like actions on them. Results arrive
 * through ValueCallback rather than return values.
 */
package com.ixvitix.ukee.home.repository;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;

import java.util.List;

/**
 * MomentRepositoryImpl implements this and makes every call as the injected current user.
 */
public interface MomentRepository {

    /**
     * ugc page接口
     * @param type ugc类型
     */
    void getMoments(int page, int size, int type,  @NonNull ValueCallback<List<MomentVO>> valueCallback);

    /***
     * 关注用户
     * @param followedUserId 被关注的用户id
     */
    void followUser(long followedUserId, ValueCallback<String> valueCallback);

    /***
     * 点赞动态
     * @param momentVO 动态内容
     */
    void likeMoment(@NonNull MomentVO momentVO, @NonNull ValueCallback<List<UserDO>> valueCallback);

    /***
     * 取消点赞动态
     */
    void cancelLikeMoment(@NonNull MomentVO momentVO, @NonNull ValueCallback<List<UserDO>> valueCallback);
}
