package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * Casts the reply to List and passes it to RankListPresenter.onWeekRanksLoadedMore, with the position
 * captured at creation.
 */
final class TopListCallback implements ValueCallback {
	private final RankListPresenter presenter;
	private final int position;

	private TopListCallback(RankListPresenter presenter, int position) {
		this.presenter = presenter;
		this.position = position;
	}

	public static ValueCallback create(RankListPresenter presenter, int position) {
		return new TopListCallback(presenter, position);
	}

	@Override
	public void accept(Object data) {
		presenter.onWeekRanksLoadedMore(position, (List) data);
	}
}
