package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * Casts the reply to List and passes it to RankListPresenter.onWeekRanksLoaded. The position is fixed
 * at creation.
 */
final class RankListCallback implements ValueCallback {
	private final RankListPresenter presenter;
	private final int position;

	private RankListCallback(RankListPresenter presenter, int position) {
		this.presenter = presenter;
		this.position = position;
	}

	public static ValueCallback create(RankListPresenter presenter, int position) {
		return new RankListCallback(presenter, position);
	}

	@Override
	public void accept(Object data) {
		presenter.onWeekRanksLoaded(position, (List) data);
	}
}
