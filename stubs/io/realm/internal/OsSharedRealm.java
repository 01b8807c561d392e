// Stand-in for Realm's io.realm.internal.OsSharedRealm: the tables of one realm by name, and its
// schema version, reached through a handle.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class OsSharedRealm {
    private final long nativePtr = OsObjectSchemaInfo.handle(this);
    private final Map<String, Table> tables = new HashMap<>();
    long schemaVersion = -1;
    private boolean inTransaction;

    public long getNativePtr() {
        return nativePtr;
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public Table getTable(String name) {
        return tables.get(name);
    }

    public Table createTable(String name) {
        return tables.computeIfAbsent(name, Table::new);
    }
}
