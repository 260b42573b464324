/*
 * Callback for ClassroomMotionPresenter.onTrainingSelected when no training is cached: it keeps
 * motionId and trainingId and passes them with the delivered TrainingVO to onTrainingLoaded, which
 * caches the training and calls onTrainingSelected again.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;

final class TrainingConsumer implements ValueCallback {
    private final ClassroomMotionPresenter presenter;
    private final long motionId;
    private final long trainingId;

    private TrainingConsumer(ClassroomMotionPresenter presenter, long motionId, long trainingId) {
        this.presenter = presenter;
        this.motionId = motionId;
        this.trainingId = trainingId;
    }

    /**
     * motionId comes before trainingId; both are long, so a swap still compiles.
     */
    public static ValueCallback create(ClassroomMotionPresenter presenter, long motionId, long trainingId) {
        return new TrainingConsumer(presenter, motionId, trainingId);
    }

    @Override
    public void accept(Object value) {
        ClassroomMotionPresenter.onTrainingLoaded(presenter, motionId, trainingId, (TrainingVO) value);
    }
}
