/*
 * Declares callback-based moment operations: paging recommended moments, liking and unliking one
 * moment, and following a user. The like calls hand back a list of UserDO, and followUser takes a
 * numeric id instead of a UserVO.
 */
package com.ixvitix.ukee.friend.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;

import java.util.List;

public interface MomentApi {

    /** 分页加载推荐动态 */
    void loadRecommendedMoments(int offset, int limit, @NonNull ValueCallback<List<MomentVO>> listener);

    /** 喜欢一个Moment */
    void likeMoment(@NonNull MomentVO momentVO, @NonNull ValueCallback<List<UserDO>> listener);

    /** 取消喜欢一个Moment */
    void cancelLikeMoment(@NonNull MomentVO momentVO, @NonNull ValueCallback<List<UserDO>> listener);

    /** 关注用户 */
    void followUser(long toId, ValueCallback<String> listener);

}
