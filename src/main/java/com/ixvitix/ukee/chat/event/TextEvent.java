/*
 * BaseEvent fixed at item type 1 whose text is set once in the constructor.
 */
package com.ixvitix.ukee.chat.event;

public class TextEvent extends BaseEvent {
	private String text;

	public TextEvent(String text) {
		super(1);

		this.text = text;
	}

	public String getText() {
		return text;
	}
}
