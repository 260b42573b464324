/*
 * Forwards a tap on a member's action button to ClassroomMemberAdapter's memberListener, reading
 * the listener at tap time so it may be set after binding.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.ClassroomMemberVO;

final class MemberChatClickListener implements View.OnClickListener {
    private final ClassroomMemberVO member;
    private final ClassroomMemberAdapter adapter;

    private MemberChatClickListener(ClassroomMemberAdapter adapter, ClassroomMemberVO member) {
        this.adapter = adapter;
        this.member = member;
    }

    public static View.OnClickListener create(ClassroomMemberAdapter adapter, ClassroomMemberVO member) {
        return new MemberChatClickListener(adapter, member);
    }

    @Override
    public void onClick(View view) {
        // A null listener makes the tap a no-op.
        if (adapter.memberListener != null)
            adapter.memberListener.onMemberChat(member);
    }
}
