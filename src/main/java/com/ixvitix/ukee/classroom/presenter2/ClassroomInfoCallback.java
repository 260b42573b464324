/*
 * Passes the classroom fetched by ClassroomMemberPresenter.loadClassroom, cast to ClassroomVO, to
 * handleClassroom, which copies its member id to the attached view. Other value types throw
 * ClassCastException.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;

final class ClassroomInfoCallback implements ValueCallback {
    private final ClassroomMemberPresenter presenter;

    private ClassroomInfoCallback(ClassroomMemberPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomMemberPresenter presenter) {
        return new ClassroomInfoCallback(presenter);
    }

    @Override
    public void accept(Object val) {
        ClassroomMemberPresenter.handleClassroom(presenter, (ClassroomVO) val);
    }
}
