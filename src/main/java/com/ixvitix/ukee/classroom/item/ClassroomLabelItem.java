/*
 * Holds a fixed text string as a type 1 ClassroomItem.
 */
package com.ixvitix.ukee.classroom.item;

public class ClassroomLabelItem extends ClassroomItem {
    private String text;

    public ClassroomLabelItem(String text) {
        super(1);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
