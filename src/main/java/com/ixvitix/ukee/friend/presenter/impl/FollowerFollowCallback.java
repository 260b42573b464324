/*
 * Marks a user as followed once the follow request answers and redraws that user through the
 * presenter's view. The presenter builds one instance per request, pairing it with the user being
 * followed.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

final class FollowerFollowCallback implements ValueCallback {
    private final FollowerListPresenter presenter;
    private final UserVO user;

    private FollowerFollowCallback(FollowerListPresenter presenter, UserVO user) {
        this.presenter = presenter;
        this.user = user;
    }

    public static ValueCallback create(FollowerListPresenter presenter, UserVO user) {
        return new FollowerFollowCallback(presenter, user);
    }

    @Override
    public void accept(Object data) {
        //noinspection unused
        String response = (String) data;
        // The unused String cast rejects a non-String result with ClassCastException before this
        // flag changes. A null view skips only the redraw, not the flag update.
        user.setFollowed(true);
        if (presenter.view != null) {
            presenter.view.showUser(user);
        }
    }
}
