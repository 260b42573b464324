/*
 * Hands the member record from loadMember, cast to ClassroomMemberVO, to
 * ClassroomMemberPresenter.handleMember, which sets the view's submitted state from the member
 * level and enables evaluation from the coach evaluation flag.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;

final class MemberInfoCallback2 implements ValueCallback {
    private final ClassroomMemberPresenter presenter;

    private MemberInfoCallback2(ClassroomMemberPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomMemberPresenter presenter) {
        return new MemberInfoCallback2(presenter);
    }

    @Override
    public void accept(Object val) {
        ClassroomMemberPresenter.handleMember(presenter, (ClassroomMemberVO) val);
    }
}
