package com.ixvitix.ukee.common;

public class SmallVideoBackEvent {
}
