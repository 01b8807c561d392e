// Stand-in for Realm's io.realm.MutableRealmObjectSchema: a class schema that a migration may change.
package io.realm;

import io.realm.internal.Table;

public class MutableRealmObjectSchema extends RealmObjectSchema {
    public MutableRealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table) {
        super(realm, schema, table);
    }
}
