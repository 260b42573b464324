/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

/**
 * Marker for classes whose objects a Realm can store.
 */
public interface RealmModel {
}
