/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One class of a realm's schema: its fields with their Java types, and its primary key. Each
 * change returns this schema, so changes chain.
 */
public class RealmObjectSchema {
    private static final Set<Class<?>> FIELD_TYPES = new HashSet<Class<?>>(Arrays.<Class<?>>asList(
            String.class, byte[].class, Date.class,
            boolean.class, Boolean.class, byte.class, Byte.class, short.class, Short.class,
            int.class, Integer.class, long.class, Long.class,
            float.class, Float.class, double.class, Double.class));
    private static final Set<Class<?>> KEY_TYPES = new HashSet<Class<?>>(Arrays.<Class<?>>asList(
            String.class, byte.class, Byte.class, short.class, Short.class,
            int.class, Integer.class, long.class, Long.class));

    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /** Adds a field of a type a realm can store; a name already present is refused. */
    public synchronized RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        checkName(fieldName);
        if (fieldType == null || !FIELD_TYPES.contains(fieldType)) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, fieldType);
        return this;
    }

    /** Removes a field, and the primary key with it if it was that field. */
    public synchronized RealmObjectSchema removeField(String fieldName) {
        checkFieldExists(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    /** Makes an existing String or integer field the primary key; a class has at most one. */
    public synchronized RealmObjectSchema addPrimaryKey(String fieldName) {
        checkFieldExists(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        }
        if (!KEY_TYPES.contains(fields.get(fieldName))) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of type " + fields.get(fieldName) + " cannot be a primary key");
        }
        primaryKey = fieldName;
        return this;
    }

    public synchronized boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public synchronized Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    public synchronized boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public synchronized String getPrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " does not have a primary key.");
        }
        return primaryKey;
    }

    private void checkFieldExists(String fieldName) {
        checkName(fieldName);
        if (!fields.containsKey(fieldName)) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }

    private static void checkName(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
    }
}
