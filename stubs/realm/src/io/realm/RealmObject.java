/*
 * Stand-in for Realm 0.87: the base of every model. A managed object (made by Realm) is a
 * proxy whose accessors read and write its row.
 */
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {
    protected Realm realm;
    protected Row row;

    /** True while the object is managed and its row has not been deleted. */
    public boolean isValid() {
        return realm != null && row != null && row.isAttached();
    }
}
