/*
 * Forwards the classroom fetched by loadProgress to ClassroomApplyPresenter.handleClassroom,
 * casting the untyped value to ClassroomVO, so a value of any other type throws
 * ClassCastException. It holds only its presenter.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;

final class ApplyClassroomInfoCallback implements ValueCallback {
    private final ClassroomApplyPresenter presenter;

    private ApplyClassroomInfoCallback(ClassroomApplyPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomApplyPresenter presenter) {
        return new ApplyClassroomInfoCallback(presenter);
    }

    @Override
    public void accept(Object val) {
        ClassroomApplyPresenter.handleClassroom(presenter, (ClassroomVO) val);
    }
}
