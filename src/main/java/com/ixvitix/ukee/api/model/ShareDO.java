package com.ixvitix.ukee.api.model;

public class ShareDO {
}
