/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.path;

/** Names the stored file: the remote path for a local file (null for an in-memory image). */
public interface RemotePathBuilder {
    String buildAvatarPath(String localFile);
}
