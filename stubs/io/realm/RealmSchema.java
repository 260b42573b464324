/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The classes of a realm by name, as a DynamicRealm sees and edits them.
 */
public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    /** The class of that name, or null if the realm has none. */
    public synchronized RealmObjectSchema get(String className) {
        checkName(className);
        return classes.get(className);
    }

    /** Adds a class of that name with no fields; a name already present is refused. */
    public synchronized RealmObjectSchema create(String className) {
        checkName(className);
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }

    public synchronized Set<RealmObjectSchema> getAll() {
        return new LinkedHashSet<>(classes.values());
    }

    private static void checkName(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
    }
}
