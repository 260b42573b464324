/*
 * Home list entry of item type 1 pairing an integer value with a label, both fixed at
 * construction.
 */
package com.ixvitix.ukee.home.moment.item;

public class TextItem extends HomeItem {

    private int value;
    private String label;

    public TextItem(int value, String label) {
        super(1);
        this.value = value;
        this.label = label;
    }


    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
