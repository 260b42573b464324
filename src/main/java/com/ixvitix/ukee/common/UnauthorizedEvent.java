package com.ixvitix.ukee.common;

public class UnauthorizedEvent {
}
