/*
 * ChatEvent fixed at item type 0 that also holds a long time set at construction.
 */
package com.ixvitix.ukee.chat.event;

public class TimeEvent extends ChatEvent {
	private long time;

	public TimeEvent(long time) {
		super(0);

		this.time = time;
	}

	public long getTime() {
		return time;
	}
}
