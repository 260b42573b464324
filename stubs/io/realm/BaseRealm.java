/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

import java.io.Closeable;

/**
 * What Realm and DynamicRealm share: the store they read and write, write transactions, closing.
 */
abstract class BaseRealm implements Closeable {
    final RealmStore store;
    final RealmConfiguration configuration;
    private boolean closed;

    BaseRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
        store.opened();
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.inTransaction();
    }

    public long getVersion() {
        checkIfValid();
        return store.version;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closing the last open instance of a thread cancels that thread's unfinished transaction. */
    @Override
    public void close() {
        if (!closed) {
            closed = true;
            store.closed();
        }
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        store.checkInTransaction();
    }
}
