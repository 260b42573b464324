package com.ixvitix.ukee.api;

/**
 * Preference keys that remember which guides the user has seen. The values are read and written
 * through PreferenceHelper as strings.
 */
public class GuideConstants {

    /**
     * The guide version the user last went through. Empty or missing means the start-up guide has
     * never been shown, so the splash screen opens it.
     */
    public static final String guideVersionKey = "guide_version";

    /**
     * "true" (or missing) until the sign-in screen's first-use hint is dismissed, then "false".
     */
    public static final String firstSignInGuideKey = "first_sign_in_guide";

    /**
     * "true" (or missing) until the add-friend screen's first-use hint is dismissed, then "false".
     */
    public static final String firstEnterAddFriendGuideKey = "first_enter_add_friend_guide";
}
