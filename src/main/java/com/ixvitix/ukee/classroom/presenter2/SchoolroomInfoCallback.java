/*
 * Receives a ClassroomVO for SchoolroomPresenterImpl and shows the classroom's name as the view's
 * placeholder and its chat group value as the view's value.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;

final class SchoolroomInfoCallback implements ValueCallback {

    private final SchoolroomPresenterImpl presenter;

    private SchoolroomInfoCallback(SchoolroomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(SchoolroomPresenterImpl presenter) {
        return new SchoolroomInfoCallback(presenter);
    }

    @Override public void accept(Object object) {
        ClassroomVO classroom = (ClassroomVO) object;

        // Results arriving after the view detaches are dropped.
        if (presenter.view != null) {
            presenter.view.setPlaceholder(classroom.getClassroom().getName());
            presenter.view.setValue(classroom.getClassroom().getEasemobChatGroup());
        }
    }
}
