/*
 * A data-less type 0 row, which ClassroomAdapter binds to its evaluation layout.
 */
package com.ixvitix.ukee.classroom.item;

public class EmptyClassroomItem extends ClassroomTypedItem {

    public EmptyClassroomItem() {
        super(0);
    }
}
