/*
 * Holds a fixed text string as a type 0 ClassroomItem.
 */
package com.ixvitix.ukee.classroom.item;

public class ClassroomHeaderItem extends ClassroomItem {

    private String text;

    public ClassroomHeaderItem(String text) {
        super(0);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
