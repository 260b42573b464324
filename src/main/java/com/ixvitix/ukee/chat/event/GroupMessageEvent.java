package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMMessage;

public class GroupMessageEvent extends ChatEvent {

    public GroupMessageEvent(EMMessage message, boolean sender) {
        // Sent group messages take item type 5, received ones 6.
        super(
            sender
                ? 5
                : 6);
        setMessage(message);
    }
}
