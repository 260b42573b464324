package com.ixvitix.ukee.api.model;

public class BlackVO {
}
