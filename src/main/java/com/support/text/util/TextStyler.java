/*
 * Static helpers in three groups: a hash-map capacity formula, two TextView conveniences, and
 * builders for Realm-model strings, field-name lists and exceptions. Many methods only forward to
 * one core method (newBuilder, listOf, appendField, primaryKeyException), so a change to a core
 * method changes all of its aliases. The private constructor keeps the class from being
 * instantiated.
 */
package com.support.text.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;

/**
 * Small shared helpers that the code calls under this one name.
 */
public final class TextStyler {

    private TextStyler() {
    }

    /**
     * The initial capacity for a hash map that is to hold {@code size} entries:
     * {@code size * multiplier / divisor + extra}.
     */
    public static int capacityFor(int size, int multiplier, int divisor, int extra) {
        // Integer arithmetic that multiplies before it divides: size 10, multiplier 4, divisor 3
        // and extra 1 give 40 / 3 + 1 = 14. A large size times multiplier can overflow int.
        return size * multiplier / divisor + extra;
    }

    // Text helpers for the screens.

    public static void setText(Resources resources, int stringRes, TextView view) {
        // Throws Resources.NotFoundException if stringRes is not a string resource.
        view.setText(resources.getString(stringRes));
    }

    public static boolean isEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText());
    }

    // Realm proxies and models: the toString builders, the field-name lists and the primary-key
    // exception.

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    public static StringBuilder startBuilder(String start, String next) {
        return newBuilder(start, next);
    }

    public static StringBuilder newStringBuilder(String start, String next) {
        return newBuilder(start, next);
    }

    public static void appendField(StringBuilder builder, Object value, String a, String b, String c) {
        // Appends value, then a, b and c in that order; value goes through append(Object), so a
        // null value appears as the text null.
        builder.append(value).append(a).append(b).append(c);
    }

    public static void appendAll(StringBuilder builder, Object value, String a, String b, String c) {
        appendField(builder, value, a, b, c);
    }

    public static String appendFinalField(StringBuilder builder, Object value, String a, String b) {
        // Works like appendField with two suffixes, but also ends the builder by returning its
        // string.
        return builder.append(value).append(a).append(b).toString();
    }

    /**
     * capacity only sizes the backing array; the list always ends up with exactly the four given
     * strings, nulls and duplicates included.
     */
    public static ArrayList<String> listOf(int capacity, String a, String b, String c, String d) {
        ArrayList<String> list = new ArrayList<>(capacity);
        addAll(list, a, b, c, d);
        return list;
    }

    public static ArrayList<String> newList(int capacity, String a, String b, String c, String d) {
        return listOf(capacity, a, b, c, d);
    }

    public static ArrayList<String> createList(int capacity, String a, String b, String c, String d) {
        return listOf(capacity, a, b, c, d);
    }

    public static void addAll(List<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    public static RealmException primaryKeyException(BaseRealm realm, String message) {
        // checkIfValid runs before the exception is built, so if it throws, that error reaches the
        // caller in place of the RealmException.
        realm.checkIfValid();
        return new RealmException(message);
    }

    public static RealmException primaryKeyError(BaseRealm realm, String message) {
        return primaryKeyException(realm, message);
    }

    public static RealmException exceptionFor(BaseRealm realm, String message) {
        return primaryKeyException(realm, message);
    }

    public static RealmException createException(BaseRealm realm, String message) {
        return primaryKeyException(realm, message);
    }
}
