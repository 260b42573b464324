/*
 * Model list entry with item type 0 and no data of its own.
 */
package com.ixvitix.ukee.home.moment.item;

public class EmptyItem extends ModelItem {

    public EmptyItem() {
        super(0);
    }

}
