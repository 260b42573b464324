/*
 * DataEvent fixed at item type 4 that bundles a position, text, keyword and EMMessage, each set on
 * its own through setters.
 */
package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMMessage;

public class MessageDataEvent extends DataEvent {
	/**
	 * Stays 0 if setPosition never runs, so a reader cannot tell an unset position from position
	 * 0.
	 */
	private int position;
	private String text;
	private EMMessage message;

	private String keyword;

	public MessageDataEvent() {
		super(4);
	}

	public String getKeyword() {
		return keyword;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setMessage(EMMessage message) {
		this.message = message;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public int getPosition() {
		return position;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public EMMessage getMessage() {
		return message;
	}
}
