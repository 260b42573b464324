/*
 * MessageBaseEvent fixed at item type 0 with no payload of its own.
 */
package com.ixvitix.ukee.chat.event;

public class SimpleMessageEvent extends MessageBaseEvent {

	public SimpleMessageEvent() {
		super(0);
	}
}
