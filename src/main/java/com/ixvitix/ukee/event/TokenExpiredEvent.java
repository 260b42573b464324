package com.ixvitix.ukee.event;

/**
 * Posted on the default EventBus when a web page reports that the login token has expired. It
 * carries no data.
 */
public class TokenExpiredEvent {
}
