/*
 * Fetches schoolroom and classroom details through ClassroomSchoolroomApi for a SelectionView;
 * each load sends a request with a fresh callback that fills the view, SchoolroomCallback for a
 * schoolroom and SchoolroomInfoCallback for a classroom.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomApi;
import com.ixvitix.ukee.classroom.presenter.SchoolroomPresenter;
import com.ixvitix.ukee.classroom.view.SelectionView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class SchoolroomPresenterImpl extends BasePresenter<SelectionView>
    implements SchoolroomPresenter {

    @NonNull private final ClassroomSchoolroomApi repository;

    public SchoolroomPresenterImpl(@NonNull ClassroomSchoolroomApi repository) {
        this.repository = repository;
    }

    @Override public void loadSchoolroomInClassroom(long classroomId, long schoolroomId) {
        // No de-duplication: every call sends a new request, and replies fill the view in arrival
        // order.
        repository.getSchoolroom(classroomId, schoolroomId, SchoolroomCallback.create(this));
    }

    @Override public void loadSchoolroom(long classroomId) {
        repository.getClassroom(classroomId, SchoolroomInfoCallback.create(this));
    }
}
