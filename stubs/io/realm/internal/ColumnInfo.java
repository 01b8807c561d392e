// Stand-in for Realm's io.realm.internal.ColumnInfo (also h.d.i4.c_2 and the app.model2.internal,
// data.realm.internal, db.model2.internal aliases): a column's key is its place in the class schema.
// The proxy families name the same calls differently (a / addColumnDetails / addColumn /
// getColumnIndex; a / copy / copyColumnInfo / copyFrom); each pair does one thing.
package io.realm.internal;

public abstract class ColumnInfo {

    public ColumnInfo(int columnCount) {
    }

    /** addColumnDetails: the key of a column of the class. */
    public long a(String name, OsObjectSchemaInfo schemaInfo) {
        return schemaInfo.columnKey(name);
    }

    public long addColumnDetails(String name, OsObjectSchemaInfo schemaInfo) {
        return a(name, schemaInfo);
    }

    public long addColumn(String name, OsObjectSchemaInfo schemaInfo) {
        return a(name, schemaInfo);
    }

    public long getColumnIndex(String name, OsObjectSchemaInfo schemaInfo) {
        return a(name, schemaInfo);
    }

    /** copy: each proxy's column info copies its own keys. */
    protected void a(ColumnInfo src, ColumnInfo dst) {
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }

    protected void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
    }

    protected void copyFrom(ColumnInfo src, ColumnInfo dst) {
    }
}
