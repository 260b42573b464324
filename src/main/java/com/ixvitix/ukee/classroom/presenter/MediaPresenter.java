package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.ClassroomStatsView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * Bound to a ClassroomStatsView; loadClassroom and loadShare both take a classroom id.
 */
public interface MediaPresenter extends Presenter<ClassroomStatsView> {

    void loadClassroom(long classroomId);

    void loadShare(long classroomId);

    String getShareTitle();

    String getShareContent();

    String getShareUrl();

    String getCoverImage();
}
