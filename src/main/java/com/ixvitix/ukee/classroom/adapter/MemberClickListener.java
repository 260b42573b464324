/*
 * Opens a member's user profile when a member row is tapped, using the inner member record's user
 * id and adding a classmate flag to the route.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.util.AppRouter;

final class MemberClickListener implements View.OnClickListener {
    private final ClassroomMemberVO member;

    private MemberClickListener(ClassroomMemberVO member) {
        this.member = member;
    }

    public static View.OnClickListener create(ClassroomMemberVO member) {
        return new MemberClickListener(member);
    }

    @Override
    public void onClick(View view) {
        AppRouter.open(view.getContext(), "user/" + member.getMember().getUserId() + "?classmate=true");
    }
}
