/*
 * Routes a page of contacts requested by FriendListPresenterImpl.loadPage to onPageLoaded, which
 * appends it to the view when one is attached.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class FollowListCallback implements ValueCallback {
	private final FriendListPresenterImpl presenter;

	private FollowListCallback(FriendListPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static ValueCallback create(FriendListPresenterImpl presenter) {
		return new FollowListCallback(presenter);
	}

	@Override
	public void accept(Object result) {
		// Raw List cast: element types are not checked here.
		FriendListPresenterImpl.onPageLoaded(presenter, (List) result);
	}
}
