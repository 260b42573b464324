package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;

/**
 * Keeps the time for signIn, and runs it again once the record is stored: a null result shows
 * zeros, a found record is shown.
 */
final class DailyRecordTimeCallback implements ValueCallback {
    private final TrainingPresenter presenter;
    private final long timestamp;

    private DailyRecordTimeCallback(TrainingPresenter data, long time) {
        presenter = data;
        timestamp = time;
    }

    public static ValueCallback of(TrainingPresenter data, long time) {
        return new DailyRecordTimeCallback(data, time);
    }

    @Override
    public void accept(Object result) {
        presenter.dailyRecord = (TrainingRecordDailyVO) result;
        if (presenter.dailyRecord == null) {
            presenter.recordMissing = true;
        }
        presenter.signIn(timestamp);
    }
}
