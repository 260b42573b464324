/*
 * Callback that casts the delivered value to ClassroomTrainingVO and passes it, with the presenter
 * given at creation, to ClassroomTrainingPresenter.setClassroomTraining.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomTrainingVO;

final class ClassroomTrainingConsumer implements ValueCallback {
    private final ClassroomTrainingPresenter presenter;

    private ClassroomTrainingConsumer(ClassroomTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomTrainingPresenter presenter) {
        return new ClassroomTrainingConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // A value of another type fails the cast.
        ClassroomTrainingPresenter.setClassroomTraining(presenter, (ClassroomTrainingVO) value);
    }
}
