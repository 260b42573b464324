/*
 * After an unfollow request answers, clears the followed flag on the captured user and hands that
 * user to the following list view's addUser.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

final class FollowingUnfollowCallback implements ValueCallback {
    private final FollowingListPresenter presenter;
    private final UserVO user;

    private FollowingUnfollowCallback(FollowingListPresenter presenter, UserVO user) {
        this.presenter = presenter;
        this.user = user;
    }

    public static ValueCallback create(FollowingListPresenter presenter, UserVO user) {
        return new FollowingUnfollowCallback(presenter, user);
    }

    @Override
    public void accept(Object data) {
        //noinspection unused
        String response = (String) data;

        // The unused String cast means a non-String result throws ClassCastException before the
        // flag changes. With no view, only the flag is cleared.
        user.setFollowed(false);
        if (presenter.view != null) {
            presenter.view.addUser(user);
        }
    }
}
