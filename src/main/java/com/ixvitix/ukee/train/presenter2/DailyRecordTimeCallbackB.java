/*
 * Carries the time given when the daily record was requested. When the reply arrives, it passes
 * that time and the record, cast to TrainingRecordDailyVO, to
 * ClassroomTrainingPresenter.recordCallback; a null record is passed on unchanged.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;

final class DailyRecordTimeCallbackB implements ValueCallback {
    private final ClassroomTrainingPresenter presenter;
    /**
     * Held from request to reply, so the reply can be matched to the moment it was asked for.
     */
    private final long time;

    private DailyRecordTimeCallbackB(ClassroomTrainingPresenter data, long time) {
        presenter = data;
        this.time = time;
    }

    public static ValueCallback of(ClassroomTrainingPresenter data, long time) {
        return new DailyRecordTimeCallbackB(data, time);
    }

    @Override
    public void accept(Object result) {
        TrainingRecordDailyVO record = (TrainingRecordDailyVO) result;
        presenter.recordCallback(time, record);
    }
}
