/*
 * Callback for startTraining when showLoading is false: it keeps motionId, classroomId and the
 * flag, and hands them with the delivered list to onClassroomMotionsLoaded, which filters, caches
 * and reruns startTraining.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class LoadMotionsConsumer implements ValueCallback {
    private final ClassroomMotionPresenter presenter;
    private final long motionId;
    private final long classroomId;
    private final boolean showLoading;

    private LoadMotionsConsumer(ClassroomMotionPresenter presenter, long motionId, long classroomId, boolean showLoading) {
        this.presenter = presenter;
        this.motionId = motionId;
        this.classroomId = classroomId;
        this.showLoading = showLoading;
    }

    /**
     * create takes motionId before classroomId, the reverse of ReloadMotionsConsumer; both are
     * long, so a swap still compiles.
     */
    public static ValueCallback create(ClassroomMotionPresenter presenter, long motionId, long classroomId, boolean showLoading) {
        return new LoadMotionsConsumer(presenter, motionId, classroomId, showLoading);
    }

    @Override
    public void accept(Object value) {
        ClassroomMotionPresenter.onClassroomMotionsLoaded(presenter, motionId, classroomId, showLoading, (List) value);
    }
}
