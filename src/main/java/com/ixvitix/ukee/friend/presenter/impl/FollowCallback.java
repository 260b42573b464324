/*
 * Carries the presenter and the user from FriendListPresenterImpl.follow until the request
 * replies, then passes both with the String result to onFollowed, which marks the user followed.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

final class FollowCallback implements ValueCallback {
	private final FriendListPresenterImpl presenter;
	private final UserVO user;

	private FollowCallback(FriendListPresenterImpl presenter, UserVO user) {
		this.presenter = presenter;
		this.user = user;
	}

	public static ValueCallback create(FriendListPresenterImpl presenter, UserVO user) {
		return new FollowCallback(presenter, user);
	}

	@Override
	public void accept(Object result) {
		// A non-String result throws ClassCastException; a null result passes the cast.
		FriendListPresenterImpl.onFollowed(presenter, user, (String) result);
	}
}
