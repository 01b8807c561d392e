/*
 * Adapts ManagedListBase to String elements. checkValidValue admits only null or a String.
 * appendValue, insertValue and setValue pass the value, cast to String, to the matching OsList
 * native call on osList.a, and getValue casts what osList.a(location) returns.
 */
package app.model2;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

public final class StringRealmList extends ManagedListBase {

    public StringRealmList(BaseRealm realm, OsList osList, Class<?> clazz) {
        super(realm, osList, clazz);
    }

    @Nullable
    @Override
    public Object getValue(int location) {
        return (String) osList.a(location);
    }

    @Override
    public void checkValidValue(@Nullable Object object) {
        if (object == null) {
            return;
        }

        if (!(object instanceof String)) {
            // Passing Integer 5 fails with "Unacceptable value type. Acceptable: java.lang.String,
            // actual: java.lang.Integer ."; Locale.ENGLISH keeps that formatting the same on any
            // device.
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    String.class.getName(),
                    object.getClass().getName()));
        }
    }

    @Override
    public void appendValue(Object object) {
        OsList.nativeAddString(this.osList.a, (String) object);
    }

    @Override
    public void insertValue(int index, Object object) {
        OsList.nativeInsertString(this.osList.a, index, (String) object);
    }

    /**
     * Replaces the entry at index, whereas insertValue inserts one.
     */
    @Override
    public void setValue(int index, Object object) {
        OsList.nativeSetString(this.osList.a, index, (String) object);
    }
}
