package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.model.Rank;

/**
 * Passes a String reply to RankListPresenter.onLikeDone with the rank and position captured at
 * creation. Any other type throws ClassCastException.
 */
final class RankTitleCallback implements ValueCallback {
	private final RankListPresenter presenter;
	private final Rank rank;
	private final int position;

	private RankTitleCallback(RankListPresenter presenter, Rank rank, int position) {
		this.presenter = presenter;
		this.rank = rank;
		this.position = position;
	}

	public static ValueCallback create(RankListPresenter presenter, Rank rank, int position) {
		return new RankTitleCallback(presenter, rank, position);
	}

	@Override
	public void accept(Object data) {
		presenter.onLikeDone(rank, position, (String) data);
	}
}
