// Stand-in for Realm's io.realm.internal.OsList: the row indices (or values) of a list column. A
// handle (a / nativePtr) stands for it in the native-style static calls.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    public final long a;
    public final long nativePtr;
    private final List<Object> values = new ArrayList<>();

    /**
     * Takes no row or column, unlike Realm's OsList, which is built over a row's list column; the
     * handle is this object's index in OsObjectSchemaInfo's shared table.
     */
    public OsList() {
        this.a = this.nativePtr = OsObjectSchemaInfo.handle(this);
    }

    private static List<Object> values(long ptr) {
        return ((OsList) OsObjectSchemaInfo.HANDLES.get((int) ptr)).values;
    }

    /** size. */
    public long a() {
        return values.size();
    }

    public long size() {
        return values.size();
    }

    /** getValue. */
    public Object a(int index) {
        return values.get(index);
    }

    public void removeAll() {
        values.clear();
    }

    public void setRow(long index, long row) {
        values.set((int) index, row);
    }

    public void addRow(long row) {
        values.add(row);
    }

    public static void nativeSetRow(long ptr, long index, long row) {
        values(ptr).set((int) index, row);
    }

    public static void nativeRemoveAll(long ptr) {
        values(ptr).clear();
    }

    public static void nativeAddRow(long ptr, long row) {
        values(ptr).add(row);
    }

    public static void nativeAddBoolean(long ptr, boolean value) {
        values(ptr).add(value);
    }

    public static void nativeInsertBoolean(long ptr, long index, boolean value) {
        values(ptr).add((int) index, value);
    }

    public static void nativeSetBoolean(long ptr, long index, boolean value) {
        values(ptr).set((int) index, value);
    }

    public static void nativeAddString(long ptr, String value) {
        values(ptr).add(value);
    }

    public static void nativeInsertString(long ptr, long index, String value) {
        values(ptr).add((int) index, value);
    }

    public static void nativeSetString(long ptr, long index, String value) {
        values(ptr).set((int) index, value);
    }
}
