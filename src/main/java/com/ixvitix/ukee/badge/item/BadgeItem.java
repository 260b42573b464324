/*
 * Type 1 list entry that carries one BadgeDO for BadgeAdapter. setBadge must be called before the
 * row is bound, because the adapter reads the badge's fields directly.
 */
package com.ixvitix.ukee.badge.item;

import com.ixvitix.ukee.api.model.BadgeDO;

public class BadgeItem extends BadgeItemBase {
    private BadgeDO badge;

    public BadgeItem() {
        super(1);
    }

    public BadgeDO getBadge() {
        return badge;
    }

    public void setBadge(BadgeDO badge) {
        this.badge = badge;
    }

}
