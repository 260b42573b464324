/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

/**
 * Upgrades the schema of a stored realm from oldVersion to newVersion. Run by Realm.getInstance when
 * the stored version is lower than the configuration's schemaVersion.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
