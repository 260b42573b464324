package com.ixvitix.ukee.api;

public class GuideConstants {
}
