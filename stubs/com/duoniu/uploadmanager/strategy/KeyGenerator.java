/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.strategy;

/** Names the stored file: the key (remote path) for a local file (null for an in-memory image). */
public interface KeyGenerator {
    String generateKey(String filePath);
}
