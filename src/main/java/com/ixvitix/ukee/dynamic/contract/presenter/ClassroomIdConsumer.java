/*
 * Receives the result of the classroom training lookup that ShareInfoPresenter.follow starts, and
 * copies its classroom id onto that presenter, where getUserId later returns it.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomTrainingDO;

final class ClassroomIdConsumer implements ValueCallback {
    private final ShareInfoPresenter presenter;

    private ClassroomIdConsumer(final ShareInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(final ShareInfoPresenter presenter) {
        return new ClassroomIdConsumer(presenter);
    }

    @Override
    public void accept(final Object obj) {
        // A value of any other type throws ClassCastException here, and a null value fails at
        // getClassroomId.
        ClassroomTrainingDO classroomDO = (ClassroomTrainingDO) obj;
        presenter.classroomId = classroomDO.getClassroomId();
    }
}
