/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.util;

/** Time helpers for the chat screens. */
public class DateUtils {
    /** Messages closer than this share one time header. */
    private static final long CLOSE_ENOUGH_MILLIS = 30 * 1000L;

    /** True when the two times (milliseconds) are less than 30 seconds apart. */
    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < CLOSE_ENOUGH_MILLIS;
    }
}
