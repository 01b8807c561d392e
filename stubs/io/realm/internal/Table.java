// Stand-in for Realm's io.realm.internal.Table: a table as the generated proxies read it, rows of
// values by column key. The realm (app.model2.v2) keeps the model objects themselves, so these
// tables only hold what the proxies write. The proxies call each member by a letter or by its name
// (a(col, String) / findFirstString, ...); a(col, row, long, true) sets a link, b(...) a number.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Table {
    public static final long NO_MATCH = -1;
    public static final int CLASS_NAME_MAX_LENGTH = 57;
    private final String name;
    private final List<Map<Long, Object>> rows = new ArrayList<>();

    public Table(String name) {
        this.name = name;
    }

    public static String getTableNameForClass(String className) {
        return "class_" + className;
    }

    Object get(long column, long row) {
        return rows.get((int) row).get(column);
    }

    void set(long column, long row, Object value) {
        rows.get((int) row).put(column, value);
    }

    /** getName. */
    public String d() {
        return name;
    }

    public String getName() {
        return name;
    }

    private long findFirst(long column, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (Objects.equals(rows.get(i).get(column), value)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    /** findFirstString. */
    public long a(long column, String value) {
        return findFirst(column, value);
    }

    public long findFirstString(long column, String value) {
        return findFirst(column, value);
    }

    /** findFirstLong. */
    public long a(long column, long value) {
        return findFirst(column, value);
    }

    public long findFirstLong(long column, long value) {
        return findFirst(column, value);
    }

    /** findFirstNull. */
    public long b(long column) {
        return findFirst(column, null);
    }

    public long findFirstNull(long column) {
        return findFirst(column, null);
    }

    /** getUncheckedRow. */
    public UncheckedRow f(long row) {
        return new UncheckedRow(this, row);
    }

    public UncheckedRow getUncheckedRow(long row) {
        return f(row);
    }

    /** setNull; isDefault marks a value written while the object is built. */
    public void a(long column, long row, boolean isDefault) {
        set(column, row, null);
    }

    public void setNull(long column, long row, boolean isDefault) {
        set(column, row, null);
    }

    public void a(long column, long row, String value, boolean isDefault) {
        set(column, row, value);
    }

    public void setString(long column, long row, String value, boolean isDefault) {
        set(column, row, value);
    }

    public void a(long column, long row, Date value, boolean isDefault) {
        set(column, row, value);
    }

    public void setDate(long column, long row, Date value, boolean isDefault) {
        set(column, row, value);
    }

    public void a(long column, long row, boolean value, boolean isDefault) {
        set(column, row, value);
    }

    public void setBoolean(long column, long row, boolean value, boolean isDefault) {
        set(column, row, value);
    }

    /** setLink. */
    public void a(long column, long row, long target, boolean isDefault) {
        set(column, row, target);
    }

    public void setLink(long column, long row, long target, boolean isDefault) {
        set(column, row, target);
    }

    /** setLong. */
    public void b(long column, long row, long value, boolean isDefault) {
        set(column, row, value);
    }

    public void setLong(long column, long row, long value, boolean isDefault) {
        set(column, row, value);
    }

    public void setDouble(long column, long row, double value, boolean isDefault) {
        set(column, row, value);
    }
}
