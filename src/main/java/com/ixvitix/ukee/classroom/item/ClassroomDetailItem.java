/*
 * Wraps one ClassroomVO as a type 1 item, which ClassroomAdapter casts back to read for its
 * classroom card.
 */
package com.ixvitix.ukee.classroom.item;

import com.ixvitix.ukee.api.model.ClassroomVO;

public class ClassroomDetailItem extends ClassroomTypedItem {
    private ClassroomVO classroom;

    public ClassroomDetailItem(ClassroomVO classroom) {
        super(1);
        this.classroom = classroom;
    }

    public ClassroomVO getClassroom() {
        return classroom;
    }
}
