// Stand-in for Realm's io.realm.RealmObject (also called app.model2.h3 / h.d.h3): the base class of
// the stored models.
package io.realm;

import app.model2.v2;

public abstract class RealmObject implements RealmModel {

    /** isValid: an object that has not been deleted from the store. */
    public static boolean isValid(Object object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).deleted;
    }

    private transient boolean deleted;

    /** deleteFromRealm. */
    public void w4() {
        v2.C().remove(this);
        deleted = true;
    }
}
