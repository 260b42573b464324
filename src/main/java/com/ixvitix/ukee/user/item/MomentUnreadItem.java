/*
 * List entry wrapping one MomentUnreadVO under item type 0. The value is stored as given and has
 * no setter.
 */
package com.ixvitix.ukee.user.item;

import com.ixvitix.ukee.api.model.MomentUnreadVO;

public class MomentUnreadItem extends TypedItem {

    private MomentUnreadVO momentUnread;

    public MomentUnreadItem(MomentUnreadVO momentUnread) {
        super(0);
        this.momentUnread = momentUnread;
    }

    public MomentUnreadVO getMomentUnread() {
        return momentUnread;
    }
}
