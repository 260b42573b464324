/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate;

/** Error codes that this stand-in reports through onError and HyphenateException. */
public class EMError {
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int MESSAGE_INVALID = 500;
    public static final int GROUP_INVALID_ID = 600;
    public static final int GROUP_NOT_JOINED = 602;
    public static final int GROUP_PERMISSION_DENIED = 603;
    public static final int GROUP_MEMBERS_FULL = 604;
}
