/*
 * Passes a repository result to the presenter's loadMotions after casting it to
 * ClassroomTrainingVO. The cast throws ClassCastException if the result has another type.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomTrainingVO;

final class ClassroomTrainingCallback implements ValueCallback {
    private final ClassroomTrainingPresenter presenter;

    private ClassroomTrainingCallback(ClassroomTrainingPresenter data) {
        this.presenter = data;
    }

    public static ValueCallback of(ClassroomTrainingPresenter data) {
        return new ClassroomTrainingCallback(data);
    }

    @Override
    public void accept(Object result) {
        presenter.loadMotions((ClassroomTrainingVO) result);
    }
}
