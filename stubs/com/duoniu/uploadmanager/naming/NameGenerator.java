/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.naming;

/** Names the stored file: the remote name for a local file (null for an in-memory image). */
public interface NameGenerator {
    String generate(String localPath);
}
