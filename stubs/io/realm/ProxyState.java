// Stand-in for Realm's io.realm.ProxyState (also called app.model2.u2 / h.d.u2): the realm and row
// behind a proxy. The proxies read its fields under two spellings (a / underConstruction, ...).
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E> {
    public boolean a = true;
    public boolean underConstruction = true;
    public Row b;
    public Row row;
    public BaseRealm c;
    public BaseRealm realm;
    public boolean d;
    public boolean acceptDefaultValue;
    public List<String> e;
    public List<String> excludeFields;

    /**
     * The model is ignored here; Realm's ProxyState keeps it.
     */
    public ProxyState(E model) {
    }

    /** setConstructionFinished. */
    public void a() {
        a = underConstruction = false;
    }

    public void setConstructionFinished() {
        a();
    }

    public void finishConstruction() {
        a();
    }

    /** checkValidObject: a linked object must be valid and held by this realm. */
    public void a(RealmModel value) {
        // Checks only that the object has not been deleted; Realm's checkValidObject also rejects
        // an unmanaged object and one from a different realm.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
    }

    public void checkValidObject(RealmModel value) {
        a(value);
    }

    public void addLinkedObject(RealmModel value) {
        a(value);
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = this.c = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = this.b = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = this.d = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = this.e = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public boolean getUnderConstruction$realm() {
        return underConstruction;
    }
}
