/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

/** Push settings of the logged-in user; the nickname shown in notifications is kept per user. */
public class EMPushManager {
    private final EMClient client;
    private final java.util.Map<String, String> nicknames = new java.util.concurrent.ConcurrentHashMap<>();

    EMPushManager(EMClient client) {
        this.client = client;
    }

    /** Stores the nickname for the logged-in user; false when nobody is logged in or it is null. */
    public boolean updatePushNickname(String nickname) {
        String user = client.getCurrentUser();
        if (user == null || nickname == null) {
            return false;
        }
        nicknames.put(user, nickname);
        return true;
    }

    public String getPushNickname() {
        String user = client.getCurrentUser();
        return user == null ? null : nicknames.get(user);
    }
}
