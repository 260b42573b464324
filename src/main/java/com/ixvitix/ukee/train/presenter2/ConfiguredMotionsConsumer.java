/*
 * Carries the state of ClassroomMotionPresenter's required-motions chain across the all-motions
 * request: onRequiredMotionsLoaded creates it with the classroom id, required list, motion id and
 * showLoading flag, and accept passes them, with the delivered list, to
 * onAllClassroomMotionsLoaded.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class ConfiguredMotionsConsumer implements ValueCallback {
    private final ClassroomMotionPresenter presenter;
    private final long classroomId;
    /**
     * Raw List from the first response; onAllClassroomMotionsLoaded dereferences it in both
     * branches.
     */
    private final List requiredMotions;
    private final long motionId;
    private final boolean showLoading;

    private ConfiguredMotionsConsumer(ClassroomMotionPresenter presenter, long classroomId, List requiredMotions, long motionId, boolean showLoading) {
        this.presenter = presenter;
        this.classroomId = classroomId;
        this.requiredMotions = requiredMotions;
        this.motionId = motionId;
        this.showLoading = showLoading;
    }

    public static ValueCallback create(ClassroomMotionPresenter presenter, long classroomId, List requiredMotions, long motionId, boolean showLoading) {
        return new ConfiguredMotionsConsumer(presenter, classroomId, requiredMotions, motionId, showLoading);
    }

    @Override
    public void accept(Object value) {
        ClassroomMotionPresenter.onAllClassroomMotionsLoaded(presenter, classroomId, requiredMotions, motionId, showLoading, (List) value);
    }
}
