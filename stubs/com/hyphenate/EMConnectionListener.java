/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate;

/** Told when the client connects to or loses the chat server. */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
