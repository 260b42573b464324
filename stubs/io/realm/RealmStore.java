/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The in-memory content of one realm (one configuration name): its schema version, the schema a
 * DynamicRealm edits, and the stored objects by class, in the order they were added. All Realm and
 * DynamicRealm instances of a name share it. One thread at a time may write; a write transaction
 * can be cancelled, which restores the objects and their field values as they were at its start.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ModelInfo> MODELS = new ConcurrentHashMap<>();

    final String name;
    volatile long version;
    final RealmSchema schema = new RealmSchema();
    private final Map<Class<?>, List<Object>> objects = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final ThreadLocal<int[]> openCount = new ThreadLocal<int[]>() {
        @Override
        protected int[] initialValue() {
            return new int[1];
        }
    };
    private Map<Class<?>, List<Object>> savedObjects;
    private Map<Object, Object[]> savedValues;

    private RealmStore(String name, long version) {
        this.name = name;
        this.version = version;
    }

    /** The store of this configuration's name, created empty at its schema version if new. */
    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new RealmStore(configuration.getRealmFileName(), configuration.getSchemaVersion());
                STORES.put(store.name, store);
            }
            return store;
        }
    }

    static boolean delete(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.getRealmFileName()) != null;
        }
    }

    /**
     * Brings the stored schema version up to the configuration's, running its migration in a write
     * transaction. A lower configured version than the stored one is refused.
     */
    void migrateIfNeeded(RealmConfiguration configuration) {
        long newVersion = configuration.getSchemaVersion();
        if (version > newVersion) {
            throw new IllegalArgumentException("Provided schema version " + newVersion
                    + " is less than last set version " + version + ".");
        }
        if (version == newVersion) {
            return;
        }
        if (configuration.getMigration() == null) {
            throw new IllegalStateException("Migration is required from schema version " + version
                    + " to " + newVersion + ", but " + name + " has no RealmMigration");
        }
        DynamicRealm dynamicRealm = new DynamicRealm(this, configuration);
        try {
            dynamicRealm.beginTransaction();
            try {
                // Checked again: another thread may have migrated while this one waited.
                if (version < newVersion) {
                    configuration.getMigration().migrate(dynamicRealm, version, newVersion);
                    version = newVersion;
                }
                dynamicRealm.commitTransaction();
            } catch (RuntimeException | Error e) {
                dynamicRealm.cancelTransaction();
                throw e;
            }
        } finally {
            dynamicRealm.close();
        }
    }

    void opened() {
        openCount.get()[0]++;
    }

    /** The last instance closed on a thread cancels that thread's unfinished write transaction. */
    void closed() {
        int[] count = openCount.get();
        if (count[0] > 0 && --count[0] == 0 && inTransaction()) {
            cancel();
        }
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + name);
        }
        writeLock.lock();
        synchronized (this) {
            savedObjects = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : objects.entrySet()) {
                savedObjects.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                ModelInfo info = model(entry.getKey());
                for (Object object : entry.getValue()) {
                    savedValues.put(object, info.values(object));
                }
            }
        }
    }

    void commit() {
        checkInTransaction();
        synchronized (this) {
            savedObjects = null;
            savedValues = null;
        }
        writeLock.unlock();
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            objects.clear();
            objects.putAll(savedObjects);
            for (Map.Entry<Object, Object[]> entry : savedValues.entrySet()) {
                model(entry.getKey().getClass()).setValues(entry.getKey(), entry.getValue());
            }
            savedObjects = null;
            savedValues = null;
        }
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify " + name + " outside of a write transaction");
        }
    }

    synchronized List<Object> all(Class<?> clazz) {
        List<Object> list = objects.get(clazz);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    synchronized void add(Object object) {
        List<Object> list = objects.get(object.getClass());
        if (list == null) {
            list = new ArrayList<>();
            objects.put(object.getClass(), list);
        }
        list.add(object);
    }

    synchronized boolean contains(Object object) {
        List<Object> list = objects.get(object.getClass());
        if (list != null) {
            for (Object stored : list) {
                if (stored == object) {
                    return true;
                }
            }
        }
        return false;
    }

    synchronized boolean remove(Object object) {
        List<Object> list = objects.get(object.getClass());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    list.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    synchronized Object findByPrimaryKey(Class<?> clazz, Object key) {
        ModelInfo info = model(clazz);
        List<Object> list = objects.get(clazz);
        if (list != null) {
            for (Object stored : list) {
                if (RealmQuery.sameValue(info.get(info.primaryKey, stored), key)) {
                    return stored;
                }
            }
        }
        return null;
    }

    static ModelInfo model(Class<?> clazz) {
        ModelInfo info = MODELS.get(clazz);
        if (info == null) {
            info = new ModelInfo(clazz);
            MODELS.put(clazz, info);
        }
        return info;
    }

    /**
     * The stored fields of a model class. Where the class has realmGet$ accessors (which Realm
     * generates for the stored fields), those fields only; otherwise every field that is neither
     * static nor transient.
     */
    static final class ModelInfo {
        final Class<?> clazz;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        ModelInfo(Class<?> clazz) {
            this.clazz = clazz;
            List<String> accessed = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().startsWith("realmGet$") && method.getParameterTypes().length == 0) {
                        accessed.add(method.getName().substring("realmGet$".length()));
                    }
                }
            }
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || byName.containsKey(field.getName())
                            || (!accessed.isEmpty() && !accessed.contains(field.getName()))) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
            }
            return field;
        }

        Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        Object[] values(Object object) {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = get(fields.get(i), object);
            }
            return values;
        }

        void setValues(Object object, Object[] values) {
            try {
                for (int i = 0; i < values.length; i++) {
                    fields.get(i).set(object, values[i]);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
