/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate;

/** Told when the local data has been migrated from the 2.x format. */
public interface EMClientListener {
    void onMigrate2x(boolean success);
}
