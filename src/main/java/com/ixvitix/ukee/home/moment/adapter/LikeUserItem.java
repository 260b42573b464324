/*
 * Like-list entry of item type 0 wrapping one UserDO, which LikeUserAdapter casts to when drawing
 * the avatar.
 */
package com.ixvitix.ukee.home.moment.adapter;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.home.moment.item.MultiItem;

public class LikeUserItem extends MultiItem {

    private UserDO user;

    public LikeUserItem(UserDO user) {
        super(0);
        this.user = user;
    }

    public UserDO getUser() {
        return user;
    }
}
