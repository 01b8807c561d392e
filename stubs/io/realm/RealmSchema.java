// Stand-in for Realm's io.realm.RealmSchema (also called app.model2.m3 / h.d.m3): a table and the
// column keys for each model class. The proxy families read it under several names (f /
// columnIndices / columnInfos; a() / checkIndices() / ensureLoaded() / ...), each naming one thing.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    protected final BaseRealm realm;
    public final ColumnIndices f = new ColumnIndices();
    public final ColumnIndices columnIndices = f;
    public final ColumnIndices columnInfos = f;

    public RealmSchema(BaseRealm realm, ColumnIndices unused) {
        this.realm = realm;
    }

    /** The column keys of each class, as its proxy made them. */
    public static final class ColumnIndices {
        private final Map<Class<?>, ColumnInfo> infos = new HashMap<>();

        public ColumnInfo a(Class<?> type) {
            return infos.get(type);
        }

        public ColumnInfo getColumnInfo(Class<?> type) {
            return a(type);
        }

        public ColumnInfo get(Class<?> type) {
            return a(type);
        }
    }

    /** checkIndices: the column keys are made with the schema, so there is nothing to load. */
    public void a() {
    }

    public void checkIndices() {
    }

    public void ensureLoaded() {
    }

    public void verify() {
    }

    public void checkColumnInfo() {
    }

    public void checkIfValid() {
    }

    /** The table of a class, made when first asked for. */
    public Table b(Class<?> type) {
        return realm.sharedRealm.createTable(Table.getTableNameForClass(type.getSimpleName()));
    }

    public Table getTable(Class<?> type) {
        return b(type);
    }

    public ColumnInfo getColumnInfo(Class<?> type) {
        return f.a(type);
    }

    public RealmObjectSchema create(String className) {
        checkNotEmpty(className, "Null or empty class names are not allowed");
        return new RealmObjectSchema(realm, this, realm.sharedRealm.createTable(Table.getTableNameForClass(className)));
    }

    public RealmObjectSchema get(String className) {
        checkNotEmpty(className, "Null or empty class names are not allowed");
        Table table = realm.sharedRealm.getTable(Table.getTableNameForClass(className));
        return table == null ? null : new RealmObjectSchema(realm, this, table);
    }

    protected void checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
