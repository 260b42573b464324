/*
 * Presenter contract for a FollowListView: search users by text, and follow or unfollow a given
 * UserVO.
 */
package com.ixvitix.ukee.user.presenter;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.user.view.FollowListView;

public interface FollowContract extends Presenter<FollowListView> {
    void search(String search);

    void follow(UserVO userVO);

    void unfollow(UserVO userVO);
}
