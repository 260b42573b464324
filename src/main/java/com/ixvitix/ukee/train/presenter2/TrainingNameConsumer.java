/*
 * Callback for ClassroomMotionListPresenter.showLoading: the delivered TrainingVO goes to
 * onTrainingLoaded, which shows the training name as a message while a view is attached.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;

final class TrainingNameConsumer implements ValueCallback {
    private final ClassroomMotionListPresenter presenter;

    private TrainingNameConsumer(ClassroomMotionListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomMotionListPresenter presenter) {
        return new TrainingNameConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // A value of another type fails the cast.
        ClassroomMotionListPresenter.onTrainingLoaded(presenter, (TrainingVO) value);
    }
}
