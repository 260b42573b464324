/*
 * DataEvent fixed at item type 3 that carries an EMGroup, which stays null until setGroup is
 * called.
 */
package com.ixvitix.ukee.chat.event;

import com.hyphenate.chat.EMGroup;

public class GroupDataEvent extends DataEvent {

	private EMGroup group;

	public GroupDataEvent() {
		super(3);
	}

	public EMGroup getGroup() {
		return group;
	}

	public void setGroup(EMGroup group) {
		this.group = group;
	}
}
