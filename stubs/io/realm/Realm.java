/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A typed view of a realm held in memory. Stored objects are the very instances handed to
 * copyToRealm/copyToRealmOrUpdate, so a query returns them and a change made to one of them inside
 * a transaction stays stored. Updating by primary key copies the given object's stored fields into
 * the object already stored.
 */
public class Realm extends BaseRealm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    /** Remembers the context and sets a default configuration if none is set yet. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call Realm.init(Context) or setDefaultConfiguration() before getDefaultInstance()");
        }
        return getInstance(configuration);
    }

    /** Opens the realm of this configuration, running its migration if the stored version is older. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = RealmStore.open(configuration);
        store.migrateIfNeeded(configuration);
        return new Realm(store, configuration);
    }

    /** Drops everything stored under this configuration's name. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction in a write transaction; an exception cancels it and is thrown on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Stores the object; one with the primary key of an object already stored is refused. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkObject(object);
        RealmStore.ModelInfo info = RealmStore.model(object.getClass());
        if (info.primaryKey != null) {
            Object key = info.get(info.primaryKey, object);
            Object stored = store.findByPrimaryKey(object.getClass(), key);
            if (stored != null && stored != object) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        if (!store.contains(object)) {
            store.add(object);
        }
        return object;
    }

    /**
     * Stores the object, or, when an object with the same primary key is stored, copies this one's
     * stored fields into it and returns that one.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        RealmStore.ModelInfo info = RealmStore.model(object.getClass());
        if (info.primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        Object stored = store.findByPrimaryKey(object.getClass(), info.get(info.primaryKey, object));
        if (stored == null) {
            store.add(object);
            return object;
        }
        if (stored != object) {
            info.setValues(stored, info.values(object));
        }
        return (E) stored;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>();
        }
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(copyToRealmOrUpdate(object));
        }
        return result;
    }

    /** A copy of a stored object that is not stored: changing it changes nothing stored. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        RealmStore.ModelInfo info = RealmStore.model(realmObject.getClass());
        try {
            java.lang.reflect.Constructor<?> constructor = realmObject.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            info.setValues(copy, info.values(realmObject));
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E realmObject : realmObjects) {
            copies.add(copyFromRealm(realmObject));
        }
        return copies;
    }

    private void checkObject(RealmModel object) {
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
