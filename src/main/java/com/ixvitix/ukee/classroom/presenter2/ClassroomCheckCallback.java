/*
 * Holds the classroomId and memberId from updateSetting until the classroom loads, then passes
 * both with the ClassroomVO to ClassroomCheckPresenter.handleClassroom, which needs them to
 * request the check list. A value of another type throws ClassCastException.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;

final class ClassroomCheckCallback implements ValueCallback {
    private final ClassroomCheckPresenter presenter;
    private final long classroomId;
    private final long memberId;

    private ClassroomCheckCallback(ClassroomCheckPresenter presenter, long classroomId, long memberId) {
        this.presenter = presenter;
        this.classroomId = classroomId;
        this.memberId = memberId;
    }

    public static ValueCallback create(ClassroomCheckPresenter presenter, long classroomId, long memberId) {
        return new ClassroomCheckCallback(presenter, classroomId, memberId);
    }

    @Override
    public void accept(Object val) {
        ClassroomCheckPresenter.handleClassroom(presenter, classroomId, memberId, (ClassroomVO) val);
    }
}
