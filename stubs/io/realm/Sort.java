/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
