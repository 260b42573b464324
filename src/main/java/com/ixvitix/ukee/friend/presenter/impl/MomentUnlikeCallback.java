/*
 * Holds the moment and its list position from MomentPresenterImpl.unlikeMoment until the request
 * replies, then passes them with the returned list to onMomentUnliked, which clears the liked flag
 * and stores the list.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

final class MomentUnlikeCallback implements ValueCallback {
	private final MomentPresenterImpl presenter;
	private final MomentVO moment;
	private final int position;

	private MomentUnlikeCallback(MomentPresenterImpl presenter, MomentVO moment,
								 int position) {
		this.presenter = presenter;
		this.moment = moment;
		this.position = position;
	}

	public static ValueCallback create(MomentPresenterImpl presenter, MomentVO moment,
									   int position) {
		return new MomentUnlikeCallback(presenter, moment, position);
	}

	@Override
	public void accept(Object data) {
		// A null reply passes the raw List cast and is stored as the moment's like users.
		MomentPresenterImpl.onMomentUnliked(presenter, moment, position, (List) data);
	}
}
