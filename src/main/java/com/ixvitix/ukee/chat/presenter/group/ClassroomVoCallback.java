/*
 * Passes a fetched ClassroomVO's classroom name and chat group string to the ClassroomPresenter
 * view, as the video title and path.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;

final class ClassroomVoCallback implements ValueCallback {

    private final ClassroomPresenter presenter;

    private ClassroomVoCallback(ClassroomPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomPresenter presenter) {
        return new ClassroomVoCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        ClassroomVO classroomVO = ((ClassroomVO) value);
        // A result that arrives after the view is gone is dropped. The cast requires the value to
        // be a ClassroomVO.
        if (presenter.view != null) {
            presenter.view.setVideoTitle(classroomVO.getClassroom().getName());
            presenter.view.setVideoPath(classroomVO.getClassroom().getEasemobChatGroup());
        }
    }
}
