/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

/**
 * A realm seen through its schema rather than through model classes; migrations edit the schema
 * with it. Opening one runs no migration.
 */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(RealmStore.open(configuration), configuration);
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return store.schema;
    }
}
