/*
 * Bridges the reply of TrainingRecordApi.loadRecord to TrainingPresenterImpl.onWeekRecordLoaded,
 * which caches it as latestRecord and shows the week data.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordVO;

final class TrainingRecordCallback implements ValueCallback {
	private final TrainingPresenterImpl presenter;

	private TrainingRecordCallback(TrainingPresenterImpl presenter) {
		this.presenter = presenter;
	}

	public static ValueCallback create(TrainingPresenterImpl presenter) {
		return new TrainingRecordCallback(presenter);
	}

	@Override
	public void accept(Object data) {
		// A reply that is not a TrainingRecordVO throws ClassCastException; null passes the cast.
		TrainingPresenterImpl.onWeekRecordLoaded(presenter, (TrainingRecordVO) data);
	}
}
