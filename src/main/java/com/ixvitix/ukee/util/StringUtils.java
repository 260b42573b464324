package com.ixvitix.ukee.util;

import java.util.regex.Pattern;

public class StringUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1, with no spaces or country prefix.
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Null, empty or only whitespace.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static boolean isPhoneNumber(String s) {
        return s != null && PHONE_NUMBER.matcher(s).matches();
    }
}
