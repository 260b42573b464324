/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The objects a query found, in its order. The list itself cannot be changed; its elements are the
 * stored objects.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    final List<E> list;

    RealmResults(Realm realm, List<E> list) {
        this.realm = realm;
        this.list = list;
    }

    @Override
    public E get(int location) {
        return list.get(location);
    }

    @Override
    public int size() {
        return list.size();
    }

    /** The first object; throws IndexOutOfBoundsException when there is none. */
    public E first() {
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(0);
    }

    /** Removes every object of these results from the realm, which leaves these results empty. */
    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        if (list.isEmpty()) {
            return false;
        }
        for (E object : list) {
            realm.store.remove(object);
        }
        list.clear();
        return true;
    }
}
