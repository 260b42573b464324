/*
 * BaseEvent fixed at item type 0 that carries no extra data.
 */
package com.ixvitix.ukee.chat.event;

public class PlainEvent extends BaseEvent {

    public PlainEvent() {
        super(0);
    }
}
