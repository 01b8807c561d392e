// Stand-in for Realm's io.realm.RealmObjectSchema (also called h.d.j3): the schema of one class,
// over its table.
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {
    protected final Table table;

    public RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table) {
        this.table = table;
    }
}
