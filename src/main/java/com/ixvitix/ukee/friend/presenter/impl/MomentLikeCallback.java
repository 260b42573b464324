/*
 * Holds the moment and its list position from MomentPresenterImpl.likeMoment until the like
 * request replies, then passes them with the returned list to onMomentLiked, which stores it as
 * the moment's like users.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

final class MomentLikeCallback implements ValueCallback {
	private final MomentPresenterImpl presenter;
	private final MomentVO moment;
	/**
	 * Captured at request time and not re-read, so if the list shifts before the reply, the view
	 * updates whatever row is now at this index.
	 */
	private final int position;

	private MomentLikeCallback(MomentPresenterImpl presenter, MomentVO moment,
							   int position) {
		this.presenter = presenter;
		this.moment = moment;
		this.position = position;
	}

	public static ValueCallback create(MomentPresenterImpl presenter, MomentVO moment,
									   int position) {
		return new MomentLikeCallback(presenter, moment, position);
	}

	@Override
	public void accept(Object data) {
		MomentPresenterImpl.onMomentLiked(presenter, moment, position, (List) data);
	}
}
