/*
 * Presenter that loads one classroom member's details into a MemberDetailView. loadSchedule asks
 * the repository for the member and passes a MemberResponseCallback bound to this presenter, and
 * that callback reads roleNames and view to fill the fields. The lifecycle overrides only delegate
 * to BasePresenter.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomMemberApi;
import com.ixvitix.ukee.classroom.presenter.SchedulePresenter;
import com.ixvitix.ukee.classroom.view.MemberDetailView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class ClassroomMemberPresenter2 extends BasePresenter<MemberDetailView> implements SchedulePresenter {

    /**
     * MemberResponseCallback indexes this array directly by a member's numeric role, so valid
     * roles are 0 to 5. Roles 0 and 1 give an empty name.
     */
    String[] roleNames = new String[]{"", "", "班主任", "主教练", "场地教练", "班长"};

    @NonNull private final ClassroomMemberApi repository;

    public ClassroomMemberPresenter2(@NonNull ClassroomMemberApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadSchedule(long classroomId) {
        repository.getMember(classroomId, MemberResponseCallback.create(this));
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

}
