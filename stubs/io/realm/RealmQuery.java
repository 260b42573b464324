/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Conditions on the stored fields of one model class, all of which an object must meet. Each
 * condition method adds to this query and returns it. Results keep the stored order unless sorted.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final RealmStore.ModelInfo info;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.info = RealmStore.model(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, false, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, false, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, false, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, false, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return add(fieldName, true, value);
    }

    /** The field's value is one of the given values. An empty array is refused. */
    public RealmQuery<E> in(String fieldName, Long[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        final Field field = info.field(fieldName);
        final List<Long> list = Arrays.asList(values);
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object object) {
                Object actual = info.get(field, object);
                for (Long value : list) {
                    if (sameValue(actual, value)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        final Field field = info.field(fieldName);
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return info.get(field, object) != null;
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // This stub's checkIfValid only refuses a closed realm. Realm itself also throws
        // IllegalStateException when a query runs on a thread other than the one that opened the
        // realm.
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (Object object : realm.store.all(clazz)) {
            if (meetsAll(object)) {
                found.add((E) object);
            }
        }
        return new RealmResults<>(realm, found);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    /** Sorted by the field, nulls first when ascending; objects with equal values keep their order. */
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        final Field field = info.field(fieldName);
        RealmResults<E> results = findAll();
        Comparator<E> comparator = new Comparator<E>() {
            @Override
            public int compare(E left, E right) {
                return compareValues(info.get(field, left), info.get(field, right));
            }
        };
        Collections.sort(results.list, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
        return results;
    }

    /** The first object that meets the conditions, or null. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> add(String fieldName, final boolean negate, final Object value) {
        final Field field = info.field(fieldName);
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return sameValue(info.get(field, object), value) != negate;
            }
        });
        return this;
    }

    private boolean meetsAll(Object object) {
        for (Condition condition : conditions) {
            if (!condition.matches(object)) {
                return false;
            }
        }
        return true;
    }

    /** Equal values; numbers compare by value, whatever their boxed type. */
    static boolean sameValue(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            return compareValues(actual, expected) == 0;
        }
        return actual == null ? expected == null : actual.equals(expected);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object left, Object right) {
        if (left == null || right == null) {
            return left == null ? (right == null ? 0 : -1) : 1;
        }
        if (left instanceof Number && right instanceof Number) {
            if (isIntegral(left) && isIntegral(right)) {
                return Long.compare(((Number) left).longValue(), ((Number) right).longValue());
            }
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        return ((Comparable) left).compareTo(right);
    }

    private static boolean isIntegral(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }

    private interface Condition {
        boolean matches(Object object);
    }
}
