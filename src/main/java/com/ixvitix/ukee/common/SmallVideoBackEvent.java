package com.ixvitix.ukee.common;

/**
 * Posted on the default EventBus to close the small video window, as if back had been pressed
 * there. It carries no data.
 */
public class SmallVideoBackEvent {
}
