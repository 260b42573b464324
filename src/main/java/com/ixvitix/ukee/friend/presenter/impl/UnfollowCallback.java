/*
 * Carries the presenter and the user from FriendListPresenterImpl.unfollow until the request
 * replies, then passes both with the String result to onUnfollowed, which marks the user not
 * followed.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

final class UnfollowCallback implements ValueCallback {
	private final FriendListPresenterImpl presenter;
	private final UserVO user;

	private UnfollowCallback(FriendListPresenterImpl presenter, UserVO user) {
		this.presenter = presenter;
		this.user = user;
	}

	public static ValueCallback create(FriendListPresenterImpl presenter, UserVO user) {
		return new UnfollowCallback(presenter, user);
	}

	@Override
	public void accept(Object result) {
		// A non-String result throws ClassCastException; a null result passes the cast.
		FriendListPresenterImpl.onUnfollowed(presenter, user, (String) result);
	}
}
