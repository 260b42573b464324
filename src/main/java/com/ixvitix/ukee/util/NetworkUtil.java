package com.ixvitix.ukee.util;

public class NetworkUtil {
}
