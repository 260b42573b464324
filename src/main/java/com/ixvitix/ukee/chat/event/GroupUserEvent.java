/*
 * BaseEvent fixed at item type 4 that holds an EMGroup and a UserDO. Both are set once in the
 * constructor and can only be read afterwards.
 */
package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.api.model.UserDO;

public class GroupUserEvent extends BaseEvent {
    private EMGroup group;
    private UserDO user;

    public GroupUserEvent(EMGroup group, UserDO user) {
        super(4);

        this.group = group;
        this.user = user;
    }

    public EMGroup getGroup() {
        return group;
    }

    public UserDO getUser() {
        return user;
    }
}
