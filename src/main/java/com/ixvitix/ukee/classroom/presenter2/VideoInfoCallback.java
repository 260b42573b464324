/*
 * Receives a ClassroomVO requested by VideoPlayPresenterImpl.loadVideo and shows the classroom's
 * name through showMessage and its chat group value through showWarning.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;

final class VideoInfoCallback implements ValueCallback {

    private final VideoPlayPresenterImpl presenter;

    private VideoInfoCallback(VideoPlayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(VideoPlayPresenterImpl presenter) {
        return new VideoInfoCallback(presenter);
    }

    @Override public void accept(Object object) {
        ClassroomVO classroom = (ClassroomVO) object;
        // Nothing is shown when the view has already detached.
        if (presenter.view != null) {
            presenter.view.showMessage(classroom.getClassroom().getName());
            presenter.view.showWarning(classroom.getClassroom().getEasemobChatGroup());
        }
    }

}
