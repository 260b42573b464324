/*
 * Delivers the classroom from ClassroomSharePresenter.loadClassroom, cast to ClassroomVO, to
 * handleClassroom, which records the cover image and fills the settings view. Other value types
 * throw ClassCastException.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;

final class ShareInfoCallback implements ValueCallback {
    private final ClassroomSharePresenter presenter;

    private ShareInfoCallback(ClassroomSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomSharePresenter presenter) {
        return new ShareInfoCallback(presenter);
    }

    @Override
    public void accept(Object val) {
        ClassroomSharePresenter.handleClassroom(presenter, (ClassroomVO) val);
    }
}
