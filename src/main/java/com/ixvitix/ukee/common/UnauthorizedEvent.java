package com.ixvitix.ukee.common;

/**
 * Posted on the default EventBus when the server answers 401: the session is no longer logged in.
 * It carries no data.
 */
public class UnauthorizedEvent {
}
