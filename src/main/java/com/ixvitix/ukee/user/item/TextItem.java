/*
 * BaseItem carrying a plain string, always under item type 1.
 */
package com.ixvitix.ukee.user.item;

public class TextItem extends BaseItem {

    private String text;

    public TextItem(String text) {
        super(1);
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
