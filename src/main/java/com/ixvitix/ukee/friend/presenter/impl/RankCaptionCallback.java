package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.model.Rank;

/**
 * Passes a String reply to RankListPresenter.onLikeSucceeded with the rank and position captured
 * at creation. Any other type throws ClassCastException.
 */
final class RankCaptionCallback implements ValueCallback {
	private final RankListPresenter presenter;
	private final Rank rank;
	private final int position;

	private RankCaptionCallback(RankListPresenter presenter, Rank rank, int position) {
		this.presenter = presenter;
		this.rank = rank;
		this.position = position;
	}

	public static ValueCallback create(RankListPresenter presenter, Rank rank, int position) {
		return new RankCaptionCallback(presenter, rank, position);
	}

	@Override
	public void accept(Object data) {
		presenter.onLikeSucceeded(rank, position, (String) data);
	}
}
