// Stand-in for Realm's io.realm.internal.UncheckedRow: a row of a Table.
package io.realm.internal;

import java.util.Date;

public class UncheckedRow implements Row {
    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    private Object get(long column) {
        return table.get(column, index);
    }

    private void set(long column, Object value) {
        table.set(column, index, value);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public String getString(long column) {
        return (String) get(column);
    }

    @Override
    public long getLong(long column) {
        Object value = get(column);
        return value == null ? 0 : (Long) value;
    }

    @Override
    public boolean getBoolean(long column) {
        return Boolean.TRUE.equals(get(column));
    }

    @Override
    public double getDouble(long column) {
        Object value = get(column);
        return value == null ? 0 : (Double) value;
    }

    @Override
    public Date getDate(long column) {
        return (Date) get(column);
    }

    @Override
    public long getLink(long column) {
        Object value = get(column);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public boolean isNull(long column) {
        return get(column) == null;
    }

    @Override
    public boolean isNullLink(long column) {
        return get(column) == null;
    }

    @Override
    public OsList getModelList(long column) {
        // Makes the list on the first call, stores it in the cell and returns that same list
        // afterwards; Realm's row wraps the stored list in a new OsList on each call.
        OsList list = (OsList) get(column);
        if (list == null) {
            list = new OsList();
            set(column, list);
        }
        return list;
    }

    @Override
    public void setNull(long column) {
        set(column, null);
    }

    @Override
    public void setString(long column, String value) {
        set(column, value);
    }

    @Override
    public void setLong(long column, long value) {
        set(column, value);
    }

    @Override
    public void setBoolean(long column, boolean value) {
        set(column, value);
    }

    @Override
    public void setDouble(long column, double value) {
        set(column, value);
    }

    @Override
    public void setDate(long column, Date value) {
        set(column, value);
    }

    @Override
    public void setLink(long column, long row) {
        set(column, row);
    }

    @Override
    public void nullifyLink(long column) {
        set(column, null);
    }
}
