/* Stand-in for the Getui push SDK (com.igexin.sdk, GeTui), not served by Maven Central: only the members this app calls. */
package com.igexin.sdk.message;

/** The result of a command the app gave the push service. */
public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
