/*
 * Turns an untyped ValueCallback reply into a typed call on the RankListPresenter captured at
 * creation; the constructor is private, so instances come only from create.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRankEnergyPointSelfVO;

/**
 * The reply must be a TrainingRankEnergyPointSelfVO or null. It is passed to
 * RankListPresenter.onSelfEnergyRankLoaded.
 */
final class EnergySummaryCallback implements ValueCallback {
	private final RankListPresenter presenter;

	private EnergySummaryCallback(RankListPresenter presenter) {
		this.presenter = presenter;
	}

	public static ValueCallback create(RankListPresenter presenter) {
		return new EnergySummaryCallback(presenter);
	}

	@Override
	public void accept(Object data) {
		// A reply of any other type throws ClassCastException here, before the presenter is
		// reached.
		presenter.onSelfEnergyRankLoaded((TrainingRankEnergyPointSelfVO) data);
	}
}
