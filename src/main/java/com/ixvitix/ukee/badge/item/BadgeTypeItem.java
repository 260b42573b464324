/*
 * Type 0 list entry for a badge category header. It holds the name and obtained count that
 * BadgeAdapter shows in the header row. The count defaults to 0 until setObtainCount is called.
 */
package com.ixvitix.ukee.badge.item;

public class BadgeTypeItem extends BadgeItemBase {
    private String typeName;
    private int obtainCount;

    public BadgeTypeItem() {
        super(0);
    }

    public String getTypeName() {
        return typeName;
    }

    public void setObtainCount(int obtainCount) {
        this.obtainCount = obtainCount;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getObtainCount() {
        return obtainCount;
    }
}
