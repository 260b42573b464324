/*
 * Delivers a classroom's member list to the attached view: it hides the progress shown by
 * loadTimetable, sets the count and shows the members.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.classroom.view.MemberListView;

import java.util.List;

final class ClassroomMembersCallback implements ValueCallback<List<ClassroomMemberVO>> {
    private final ClassroomMembersPresenter presenter;

    private ClassroomMembersCallback(
            ClassroomMembersPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<List<ClassroomMemberVO>> create(
            ClassroomMembersPresenter presenter) {
        return new ClassroomMembersCallback(presenter);
    }

    @Override
    public void accept(List<ClassroomMemberVO> classroomMemberDOs) {
        if (presenter.view != null) {
            presenter.view.hideProgress2();
            // A null list counts as zero members, so three entries give 3 and null gives 0; the
            // null list itself is still passed to showMembers.
            presenter.view.setMemberCount(classroomMemberDOs != null ? classroomMemberDOs.size() : 0);
            ((MemberListView) presenter.view).showMembers(classroomMemberDOs);
        }
    }
}
