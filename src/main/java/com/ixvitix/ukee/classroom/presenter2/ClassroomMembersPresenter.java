/*
 * Loads the member list of one classroom through ClassroomMembersApi. The result goes to
 * ClassroomMembersCallback or, on failure, to ClassroomMembersErrorCallback; both hide the
 * progress shown here.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomMembersApi;
import com.ixvitix.ukee.classroom.presenter.TimetablePresenter;
import com.ixvitix.ukee.classroom.view.MemberListView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class ClassroomMembersPresenter
        extends BasePresenter<MemberListView> implements TimetablePresenter {
    @NonNull
    private final ClassroomMembersApi repository;

    public ClassroomMembersPresenter(@NonNull ClassroomMembersApi repository) {
        this.repository = repository;
    }

    /**
     * Has no in-flight guard, so each call shows progress and starts its own request, and each
     * response calls hideProgress2 separately.
     */
    @Override
    public void loadTimetable(long classroomId) {
        if (view != null) {
            view.showProgress();
        }
        repository.listMembers(classroomId, ClassroomMembersCallback.create(this),
                ClassroomMembersErrorCallback.create(this));
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
