/*
 * MessageBaseEvent fixed at item type 1 that holds the ChatUserDo given to its constructor, with
 * no setter to replace it.
 */
package com.ixvitix.ukee.chat.event;

import com.ixvitix.ukee.chat.domain.ChatUserDo;

public class ChatUserEvent extends MessageBaseEvent {
    private ChatUserDo user;

    public ChatUserEvent(ChatUserDo user) {
        super(1);

        this.user = user;
    }

    public ChatUserDo getUser() {
        return user;
    }
}
