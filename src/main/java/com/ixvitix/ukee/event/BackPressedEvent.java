package com.ixvitix.ukee.event;

/**
 * Posted on the default EventBus in place of the chat screen's own back handling, for a
 * subscriber that wants to handle back first. It carries no data.
 */
public class BackPressedEvent {
}
