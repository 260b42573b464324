/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.b;

/** Names the stored file (the obfuscated name one caller uses): the key for a local file. */
public interface d_2 {
    String a(String path);
}
