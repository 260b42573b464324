/*
 * Delivers the page-0 list requested by NearbyPresenterImpl.refresh to onUsersRefreshed, which
 * replaces the view's list through showUsers.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class NearbyListCallback implements ValueCallback {
	private final NearbyPresenterImpl presenter;

	private NearbyListCallback(NearbyPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static ValueCallback create(NearbyPresenterImpl presenter) {
		return new NearbyListCallback(presenter);
	}

	@Override
	public void accept(Object result) {
		// Raw List cast: element types are not checked here.
		NearbyPresenterImpl.onUsersRefreshed(presenter, (List) result);
	}
}
