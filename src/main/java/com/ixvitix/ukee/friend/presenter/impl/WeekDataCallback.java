package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRankDataWeekVO;

/**
 * Passes a TrainingRankDataWeekVO reply to RankListPresenter.onSelfWeekRankLoaded. The position is fixed
 * at creation and is not re-read if the list shifts.
 */
final class WeekDataCallback implements ValueCallback {
	private final RankListPresenter presenter;
	private final int position;

	private WeekDataCallback(RankListPresenter presenter, int position) {
		this.presenter = presenter;
		this.position = position;
	}

	public static ValueCallback create(RankListPresenter presenter, int position) {
		return new WeekDataCallback(presenter, position);
	}

	@Override
	public void accept(Object data) {
		presenter.onSelfWeekRankLoaded(position, (TrainingRankDataWeekVO) data);
	}
}
