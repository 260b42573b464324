/*
 * Model list entry of item type 0 that carries unread data. Its protected constructor does not set
 * unread.
 */
package com.ixvitix.ukee.home.moment.item;

import com.ixvitix.ukee.api.model.DynamicUnread;

public class UnreadItem extends ModelItem {

    DynamicUnread unread;

    protected UnreadItem() {
        super(0);
    }

    public DynamicUnread getUnread() {
        return unread;
    }
}
