/*
 * Sets the followed flag on the user whose follow request just answered and redraws that user in
 * the following list's view. FollowingListPresenter makes one instance per request.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

final class FollowingFollowCallback implements ValueCallback {
    private final FollowingListPresenter presenter;
    private final UserVO user;

    private FollowingFollowCallback(FollowingListPresenter presenter, UserVO user) {
        this.presenter = presenter;
        this.user = user;
    }

    public static ValueCallback create(FollowingListPresenter presenter, UserVO user) {
        return new FollowingFollowCallback(presenter, user);
    }

    @Override
    public void accept(Object data) {
        //noinspection unused
        String response = (String) data;

        // The response text is unused but cast, so a non-String result throws ClassCastException
        // first. The flag is set even when no view is present.
        user.setFollowed(true);
        if (presenter.view != null) {
            presenter.view.showUser(user);
        }
    }
}
