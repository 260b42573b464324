package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * Casts the reply to List and passes it to RankListPresenter.onEnergyRanksLoadedMore, with the position
 * captured at creation.
 */
final class PageListCallback implements ValueCallback {
	private final RankListPresenter presenter;
	private final int position;

	private PageListCallback(RankListPresenter presenter, int position) {
		this.presenter = presenter;
		this.position = position;
	}

	public static ValueCallback create(RankListPresenter presenter, int position) {
		return new PageListCallback(presenter, position);
	}

	@Override
	public void accept(Object data) {
		presenter.onEnergyRanksLoadedMore(position, (List) data);
	}
}
