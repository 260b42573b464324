/*
 * Second step after MemberCallback: receives the member's ClassroomVO and passes it, with the
 * level of the member captured when the request was made, to the view's showClassroom.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.ClassroomVO;

final class MemberInfoCallback implements ValueCallback {

    private final CoverUploadPresenterImpl presenter;
    private final ClassroomMemberVO member;

    private MemberInfoCallback(CoverUploadPresenterImpl presenter, ClassroomMemberVO member) {
        this.presenter = presenter;
        this.member = member;
    }

    public static ValueCallback create(CoverUploadPresenterImpl presenter,
                                       ClassroomMemberVO member) {
        return new MemberInfoCallback(presenter, member);
    }

    @Override public void accept(Object object) {
        // The untyped result must be a ClassroomVO; any other type throws ClassCastException
        // before the view check.
        ClassroomVO classroom = (ClassroomVO) object;

        if (presenter.view != null) {
            presenter.view.showClassroom(classroom, member.getMember().getLevel());
        }
    }

}
