package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMMessage;

public class ShareMessageEvent extends ChatEvent {

    public ShareMessageEvent(EMMessage message, boolean sender) {
        // Sent share messages take item type 5, received ones 6.
        super(
            sender
                ? 5
                : 6);
        setMessage(message);
    }
}
