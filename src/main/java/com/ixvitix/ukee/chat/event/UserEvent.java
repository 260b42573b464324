/*
 * Event fixed at item type 0 that extends ItemTypeEntity directly. It holds a UserDO that stays
 * null until setUser runs.
 */
package com.ixvitix.ukee.chat.event;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class UserEvent extends ItemTypeEntity {
    private UserDO user;

    public UserEvent() {
        super(0);
    }

    public UserDO getUser() {
        return user;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }
}
