/*
 * Carries a presenter and user through a follow request. On the result, it passes both, with the
 * response cast to String, to the static SearchPresenterImpl.onFollowed.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

final class FriendFollowCallback implements ValueCallback {
    private final UserVO user;
    private final SearchPresenterImpl presenter;

    private FriendFollowCallback(SearchPresenterImpl presenter, UserVO user) {
        this.presenter = presenter;
        this.user = user;
    }

    public static ValueCallback create(SearchPresenterImpl presenter, UserVO user) {
        return new FriendFollowCallback(presenter, user);
    }

    @Override
    public void accept(Object data) {
        // A non-String result throws ClassCastException here before the handler runs.
        SearchPresenterImpl.onFollowed(presenter, user, (String)data);
    }
}
