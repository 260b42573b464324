package com.ixvitix.ukee.classroom.item;

/**
 * Holds a fixed title string as a type 0 ClassroomSectionItem.
 */
public class ClassroomTitleItem extends ClassroomSectionItem {

    private String text;

    public ClassroomTitleItem(String text) {
        super(0);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
