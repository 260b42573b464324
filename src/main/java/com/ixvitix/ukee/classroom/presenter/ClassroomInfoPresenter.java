/*
 * Presenter contract for a ClassroomSettingsView: four loaders keyed by classroom id, plus four
 * getters returning share title, content, cover image and URL.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.ClassroomSettingsView;
import com.ixvitix.ukee.mvp.Presenter;

public interface ClassroomInfoPresenter extends Presenter<ClassroomSettingsView> {

    void loadClassroom(long classroomId);

    void loadFirstNotice(long classroomId);

    void loadMemberCount(long classroomId);

    void loadShareInfo(long classroomId);

    String getShareTitle();

    String getShareContent();

    String getCoverImage();

    String getShareUrl();
}
