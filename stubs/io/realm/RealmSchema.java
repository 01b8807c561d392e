// Stand-in for Realm's io.realm.RealmSchema (also called app.model2.m3 / h.d.m3): a table and the
// column keys for each model class.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<Class<?>, Table> tables = new HashMap<>();
    public final ColumnIndices f = new ColumnIndices();
    public final ColumnIndices columnIndices = f;
    public final ColumnIndices columnInfos = f;

    public RealmSchema(BaseRealm realm) {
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
        return tables.computeIfAbsent(type, t -> new Table(t.getSimpleName()));
    }

    public Table getTable(Class<?> type) {
        return b(type);
    }

    public ColumnInfo getColumnInfo(Class<?> type) {
        return f.a(type);
    }
}
