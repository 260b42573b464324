/*
 * Holds shared request and notification codes, plus an atomic counter starting at 512.
 */
package com.ixvitix.ukee;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestCodes {
    public static final AtomicInteger counter = new AtomicInteger(512);
    public static int requestCode;
    public static int notificationCode;
}
