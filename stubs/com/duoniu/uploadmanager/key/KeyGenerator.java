/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.key;

/** Names the stored file: the key (remote path) for a local file (null for an in-memory image). */
public interface KeyGenerator {
    String createKey(String path);
}
