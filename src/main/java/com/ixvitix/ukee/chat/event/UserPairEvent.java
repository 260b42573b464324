/*
 * BaseEvent fixed at item type 2 that pairs a sender and a receiver UserDO. Both are set in the
 * constructor and there are no setters to change them.
 */
package com.ixvitix.ukee.chat.event;

import com.ixvitix.ukee.api.model.UserDO;

public class UserPairEvent extends BaseEvent {
    private UserDO sender;
    private UserDO receiver;

    public UserPairEvent(UserDO sender, UserDO receiver) {
        super(2);

        this.sender = sender;
        this.receiver = receiver;
    }

    public UserDO getSender() {
        return sender;
    }

    public UserDO getReceiver() {
        return receiver;
    }
}
