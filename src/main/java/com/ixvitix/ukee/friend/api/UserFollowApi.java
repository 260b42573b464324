/*
 * Declares following and unfollowing by numeric user id with a String result, plus paged loading
 * of a UserVO list.
 */
package com.ixvitix.ukee.friend.api;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

public interface UserFollowApi {

    /** 关注用户 */
    void  followUser(long userId, ValueCallback<String> listener);

    void unfollowUser(long userId, ValueCallback<String> listener);

    void loadFollowing(int offset, int limit, ValueCallback<List<UserVO>> listener);

}
