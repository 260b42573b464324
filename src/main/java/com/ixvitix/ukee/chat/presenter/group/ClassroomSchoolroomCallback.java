/*
 * Receives a fetched schoolroom for ClassroomPresenter and stores it on the presenter. When the
 * schoolroom has a video and a view is attached, it resumes that video from the position saved in
 * Realm under the same id, then starts the presenter's timer.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.text.TextUtils;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;

import io.realm.Realm;

final class ClassroomSchoolroomCallback implements ValueCallback {

    private final ClassroomPresenter presenter;
    /**
     * The schoolroom id that was asked for. It is used to find the saved play record, rather than
     * any id on the returned object.
     */
    private final long id;

    private ClassroomSchoolroomCallback(ClassroomPresenter presenter, long id) {
        this.presenter = presenter;
        this.id = id;
    }

    public static ValueCallback create(ClassroomPresenter presenter, long id) {
        return new ClassroomSchoolroomCallback(presenter, id);
    }

    @Override
    public void accept(Object value) {
        ClassroomSchoolroom classroomSchoolroom = ((ClassroomSchoolroom) value);
        presenter.schoolroom = classroomSchoolroom;
        // The schoolroom is stored even with no video or view, so later setPlayDuration calls
        // still save it. When no record exists in Realm, playback starts at 0.
        if (presenter.view != null && !TextUtils.isEmpty(classroomSchoolroom.getVideo())) {
            Realm realm = Realm.getDefaultInstance();
            try {
                ClassroomSchoolroom playRecord = realm
                        .where(ClassroomSchoolroom.class)
                        .equalTo("id", id)
                        .findFirst();
                presenter.view.setVideoSource(classroomSchoolroom.getVideo(), playRecord != null ? playRecord.getVideoPlayDuration() : 0);
            } finally {
                realm.close();
            }
            presenter.startTimer();
        }
    }
}
