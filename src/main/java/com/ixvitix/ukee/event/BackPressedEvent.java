package com.ixvitix.ukee.event;

public class BackPressedEvent {
}
