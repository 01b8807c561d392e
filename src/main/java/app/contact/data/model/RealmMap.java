package app.contact.data.model;

import io.realm.RealmObject;

/**
 * Stored in the "RealmMap" table (RealmMapRealmProxy).
 */
public class RealmMap extends RealmObject {
    public String key;
    public String value;

    public String getKey2() {
        return key;
    }

    public void setKey2(String value) {
        this.key = value;
    }

    public String getValue2() {
        return value;
    }

    public void setValue2(String value) {
        this.value = value;
    }
}
