/*
 * Second callback of ClassroomMotionListPresenter's setFinished(true) chain: it holds the training
 * id and required motions from the first response, and passes them with the full motion list to
 * onAllMotionsLoaded.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class MergedMotionsConsumer implements ValueCallback {
    private final ClassroomMotionListPresenter presenter;
    private final long trainingId;
    /**
     * Raw List; onAllMotionsLoaded dereferences it in both branches.
     */
    private final List requiredMotions;

    private MergedMotionsConsumer(ClassroomMotionListPresenter presenter, long trainingId, List requiredMotions) {
        this.presenter = presenter;
        this.trainingId = trainingId;
        this.requiredMotions = requiredMotions;
    }

    public static ValueCallback create(ClassroomMotionListPresenter presenter, long trainingId, List requiredMotions) {
        return new MergedMotionsConsumer(presenter, trainingId, requiredMotions);
    }

    @Override
    public void accept(Object value) {
        ClassroomMotionListPresenter.onAllMotionsLoaded(presenter, trainingId, requiredMotions, (List) value);
    }
}
