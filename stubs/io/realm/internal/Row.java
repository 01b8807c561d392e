// Stand-in for Realm's io.realm.internal.Row (also h.d.i4.n_2 and the Row / ProxyRow aliases under
// app.model2.internal, data.realm.internal, db.model2.internal): typed cells of one table row by
// column key.
package io.realm.internal;

import java.util.Date;

public interface Row {
    Table getTable();

    long getIndex();

    String getString(long column);

    long getLong(long column);

    boolean getBoolean(long column);

    double getDouble(long column);

    Date getDate(long column);

    long getLink(long column);

    boolean isNull(long column);

    boolean isNullLink(long column);

    OsList getModelList(long column);

    void setNull(long column);

    void setString(long column, String value);

    void setLong(long column, long value);

    void setBoolean(long column, boolean value);

    void setDouble(long column, double value);

    void setDate(long column, Date value);

    void setLink(long column, long row);

    void nullifyLink(long column);
}
