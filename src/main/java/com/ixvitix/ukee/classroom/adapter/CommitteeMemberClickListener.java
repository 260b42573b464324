/*
 * Opens the committee page for a member when a committee row is tapped.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.util.AppRouter;

final class CommitteeMemberClickListener implements View.OnClickListener {
    private final ClassroomMemberVO member;

    private CommitteeMemberClickListener(ClassroomMemberVO member) {
        this.member = member;
    }

    public static View.OnClickListener create(ClassroomMemberVO member) {
        return new CommitteeMemberClickListener(member);
    }

    @Override
    public void onClick(View view) {
        // Builds the route from the inner member record's id, not the user id that
        // MemberClickListener uses.
        AppRouter.open(view.getContext(), "classroom/committee/" + member.getMember().getId());
    }
}
