// Stand-in for Realm's RealmList (io.realm.RealmList): a plain list of models or values; the one
// a proxy reads from a row also keeps that row's list.
package app.model2;

import io.realm.BaseRealm;
import io.realm.internal.OsList;

import java.util.ArrayList;

public class c3<E> extends ArrayList<E> {
    private final OsList osList;

    public c3() {
        this.osList = null;
    }

    public c3(Class<E> type, OsList osList, BaseRealm realm) {
        this.osList = osList;
    }

    public boolean isManaged() {
        return osList != null;
    }
}
