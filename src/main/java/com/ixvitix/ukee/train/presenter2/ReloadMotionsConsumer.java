/*
 * First callback of ClassroomMotionPresenter's reload chain, created by startTraining when
 * showLoading is true: the delivered list becomes the required motions, and
 * onRequiredMotionsLoaded requests all motions with the carried classroomId, motionId and flag.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class ReloadMotionsConsumer implements ValueCallback {
    private final ClassroomMotionPresenter presenter;
    private final long classroomId;
    private final long motionId;
    private final boolean showLoading;

    private ReloadMotionsConsumer(ClassroomMotionPresenter presenter, long classroomId, long motionId, boolean showLoading) {
        this.presenter = presenter;
        this.classroomId = classroomId;
        this.motionId = motionId;
        this.showLoading = showLoading;
    }

    /**
     * create takes classroomId before motionId, the reverse of LoadMotionsConsumer; both are long,
     * so a swap still compiles.
     */
    public static ValueCallback create(ClassroomMotionPresenter presenter, long classroomId, long motionId, boolean showLoading) {
        return new ReloadMotionsConsumer(presenter, classroomId, motionId, showLoading);
    }

    @Override
    public void accept(Object value) {
        ClassroomMotionPresenter.onRequiredMotionsLoaded(presenter, classroomId, motionId, showLoading, (List) value);
    }
}
