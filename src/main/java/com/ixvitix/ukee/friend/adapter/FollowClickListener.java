/*
 * Handles a tap on a friend row's follow button by choosing one callback of the adapter's listener
 * from the user's id and follow flags. It uses the same rule that FollowFriendAdapter uses to
 * label the button.
 */
package com.ixvitix.ukee.friend.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.UserVO;

final class FollowClickListener implements View.OnClickListener {

    private final FollowFriendAdapter adapter;
    private final UserVO userVo;

    private FollowClickListener(FollowFriendAdapter adapter, UserVO userVo) {

        this.adapter = adapter;
        this.userVo = userVo;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // The position is looked up with indexOf at tap time, so it gives -1 if the user is no
            // longer in the adapter's data.
            int position = adapter.getData().indexOf(userVo);
            if (userVo.getUser().getUserId() <= 0) {
                adapter.listener.onInvite(position, userVo);
            } else if (userVo.getFollowed() && userVo.getBeFollowed()) {
                adapter.listener.onUnfollow(position, userVo);
            } else if (userVo.getFollowed() && !userVo.getBeFollowed()) {
                adapter.listener.onUnfollow(position, userVo);
            } else {
                adapter.listener.onFollow(position, userVo);
            }
        }
    }

    public static View.OnClickListener create(FollowFriendAdapter adapter, UserVO userVo) {
        return new FollowClickListener(adapter, userVo);
    }
}
