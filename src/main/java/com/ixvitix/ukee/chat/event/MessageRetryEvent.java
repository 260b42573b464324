/*
 * MessageBaseEvent fixed at item type 2 with no payload of its own.
 */
package com.ixvitix.ukee.chat.event;

public class MessageRetryEvent extends MessageBaseEvent {

    public MessageRetryEvent() {
        super(2);
    }
}
