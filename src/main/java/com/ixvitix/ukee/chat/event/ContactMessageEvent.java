package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMMessage;

public class ContactMessageEvent extends ChatEvent {

    public ContactMessageEvent(EMMessage message, boolean sender) {
        // Sent contact messages take item type 3, received ones 4.
        super(
            sender
                ? 3
                : 4);
        setMessage(message);
    }
}
