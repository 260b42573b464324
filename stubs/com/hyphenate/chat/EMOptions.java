/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

/** Start-up options handed to EMClient.init. */
public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean autoLogin = true;
    private String gcmNumber;

    public void setAcceptInvitationAlways(boolean value) {
        this.acceptInvitationAlways = value;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setGCMNumber(String gcmNumber) {
        this.gcmNumber = gcmNumber;
    }
}
