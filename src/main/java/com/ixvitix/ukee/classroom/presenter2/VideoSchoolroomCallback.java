/*
 * Handles the schoolroom detail requested by VideoPlayPresenterImpl.loadVideo: stores it on the
 * presenter, and when a view is attached and a video is present, shows the video with the last
 * saved play duration from Realm and starts the progress thread.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.text.TextUtils;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;

import io.realm.Realm;

final class VideoSchoolroomCallback implements ValueCallback {

    private final VideoPlayPresenterImpl presenter;
    private final long schoolroomId;

    private VideoSchoolroomCallback(VideoPlayPresenterImpl presenter, long schoolroomId) {
        this.presenter = presenter;
        this.schoolroomId = schoolroomId;
    }

    public static ValueCallback create(VideoPlayPresenterImpl presenter, long schoolroomId) {
        return new VideoSchoolroomCallback(presenter, schoolroomId);
    }

    @Override public void accept(Object object) {
        ClassroomSchoolroom schoolroom = (ClassroomSchoolroom) object;

        // Stored before the view check, so updatePlayDuration can save even with no view or no
        // video.
        presenter.schoolroom = schoolroom;
        if (presenter.view != null && !TextUtils.isEmpty(schoolroom.getVideo())) {
            // Locally stored copy holds the last play position
            Realm realm = Realm.getDefaultInstance();
            try {
                // Looks up by the id captured at request time; a missing row gives a start
                // position of 0, and the duration is read before close because managed Realm
                // objects are unusable afterward.
                ClassroomSchoolroom temp = realm.where(
                        ClassroomSchoolroom.class).equalTo("id", Long.valueOf(schoolroomId)).findFirst();
                presenter.view.showCodedMessage(schoolroom.getVideo(),
                                                temp != null ? temp.getVideoPlayDuration() : 0);
            } finally {
                realm.close();
            }
            presenter.startProgressThread();
        }
    }

}
