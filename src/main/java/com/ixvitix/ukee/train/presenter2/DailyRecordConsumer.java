/*
 * Callback that casts the delivered value to TrainingRecordDailyVO and passes it, with the
 * presenter given at creation, to ClassroomTrainingPresenter.setDailyRecord.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;

final class DailyRecordConsumer implements ValueCallback {
    private final ClassroomTrainingPresenter presenter;

    private DailyRecordConsumer(ClassroomTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomTrainingPresenter presenter) {
        return new DailyRecordConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // A value of another type fails the cast.
        ClassroomTrainingPresenter.setDailyRecord(presenter, (TrainingRecordDailyVO) value);
    }
}
