/*
 * First callback of ClassroomMotionListPresenter's setFinished(true) chain: the delivered list is
 * treated as the required motions and handed, with the training id, to onRequiredMotionsLoaded,
 * which requests all motions next.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class ReloadListConsumer implements ValueCallback {
    private final ClassroomMotionListPresenter presenter;
    private final long trainingId;

    private ReloadListConsumer(ClassroomMotionListPresenter presenter, long trainingId) {
        this.presenter = presenter;
        this.trainingId = trainingId;
    }

    public static ValueCallback create(ClassroomMotionListPresenter presenter, long trainingId) {
        return new ReloadListConsumer(presenter, trainingId);
    }

    @Override
    public void accept(Object value) {
        ClassroomMotionListPresenter.onRequiredMotionsLoaded(presenter, trainingId, (List) value);
    }
}
