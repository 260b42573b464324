/*
 * DataEvent fixed at item type 0 that holds mutable text, null until setText runs.
 */
package com.ixvitix.ukee.chat.event;

public class TextDataEvent extends DataEvent {
	private String text;

	public TextDataEvent() {
		super(0);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
