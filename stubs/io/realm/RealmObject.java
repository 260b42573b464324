/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

/**
 * Base class of the stored model classes. The stand-in keeps the instances themselves, so a model
 * needs nothing from here.
 */
public abstract class RealmObject implements RealmModel {
}
