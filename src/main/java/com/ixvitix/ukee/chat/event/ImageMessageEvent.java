package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMMessage;

public class ImageMessageEvent extends ChatEvent {

    public ImageMessageEvent(EMMessage message, boolean sender) {
        // Sent image messages take item type 3, received ones 4.
        super(
            sender
                ? 3
                : 4);
        setMessage(message);
    }
}
