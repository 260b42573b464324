/*
 * BaseEvent fixed at item type 3 that carries no other data.
 */
package com.ixvitix.ukee.chat.event;

public class ConversationReloadEvent extends BaseEvent {

    public ConversationReloadEvent() {
        super(3);
    }
}
