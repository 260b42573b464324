/*
 * Wraps one ClassroomMemberVO as a type 1 ClassroomSectionItem, beside ClassroomTitleItem, which
 * uses type 0.
 */
package com.ixvitix.ukee.classroom.item;

import com.ixvitix.ukee.api.model.ClassroomMemberVO;

public class ClassroomMemberItem extends ClassroomSectionItem {

    private ClassroomMemberVO member;

    public ClassroomMemberItem(ClassroomMemberVO member) {
        super(1);
        this.member = member;
    }

    public ClassroomMemberVO getMember() {
        return member;
    }
}
