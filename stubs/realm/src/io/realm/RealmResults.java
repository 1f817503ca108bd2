/*
 * Stand-in for Realm 0.87: the objects a query found, in its order.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return objects.get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return objects.size();
    }

    /** Deletes every object of these results from the Realm. */
    @Override
    public void clear() {
        // No write transaction is required, unlike Realm, which throws when deleting outside one.
        realm.checkIfValid();
        for (E object : objects) {
            object.row.getTable().removeRow(object.row);
        }
        objects.clear();
    }
}
