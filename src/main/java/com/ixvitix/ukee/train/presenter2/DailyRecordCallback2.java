/*
 * Stores the daily training record fetched on recreation into TrainingPresenter's package-visible
 * fields. Unlike DailyRecordTimeCallback, it does not call signIn, so it only fills the cache that
 * later signIn calls read.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;

/**
 * A null result sets recordMissing, so signIn shows zeros instead of fetching again.
 */
final class DailyRecordCallback2 implements ValueCallback {
    private final TrainingPresenter presenter;

    private DailyRecordCallback2(TrainingPresenter data) {
        presenter = data;
    }

    public static ValueCallback of(TrainingPresenter presenter) {
        return new DailyRecordCallback2(presenter);
    }

    @Override
    public void accept(Object result) {
        presenter.dailyRecord = (TrainingRecordDailyVO) result;
        if (presenter.dailyRecord == null) {
            presenter.recordMissing = true;
        }
    }
}
