/*
 * Adapts a managed list so that it holds Boolean elements. checkValidValue accepts null or a
 * Boolean and rejects any other type. The append, insert and set methods unbox the value and pass
 * it, along with the list's native pointer, to the matching OsList native call. getValue reads an
 * element through osList.a(index) and casts the result to Boolean.
 */
package app.model2;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;
import io.realm.BaseRealm;

/**
 * Boolean element operations of a managed list.
 */
public final class BooleanRealmList extends ManagedListBase {

    public BooleanRealmList(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    @Nullable
    public Object getValue(int index) {
        // The cast throws ClassCastException if the stored element is not a Boolean.
        return (Boolean) osList.a(index);
    }

    @Override
    public void checkValidValue(@Nullable Object object) {
        if (object == null) {
            return;
        }

        if (!(object instanceof Boolean)) {
            // Locale.ENGLISH keeps the message independent of the device locale. For example,
            // passing Integer 5 gives "Unacceptable value type. Acceptable: java.lang.Boolean,
            // actual: java.lang.Integer ."
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Boolean",
                    object.getClass().getName()));
        }
    }

    @Override
    public void appendValue(Object object) {
        long nativeListPtr = osList.a;
        // The caller must pass a non-null Boolean, because unboxing null throws
        // NullPointerException before the native call is reached.
        boolean value = (Boolean) object;
        OsList.nativeAddBoolean(nativeListPtr, value);
    }

    @Override
    public void insertValue(int pos, Object object) {
        long nativeListPtr = osList.a;
        boolean value = (Boolean) object;
        // pos is passed to the native insert unchanged, so any bounds checking happens on the
        // native side.
        OsList.nativeInsertBoolean(nativeListPtr, pos, value);
    }

    @Override
    public void setValue(int pos, Object object) {
        long nativeListPtr = osList.a;
        boolean value = (Boolean) object;
        OsList.nativeSetBoolean(nativeListPtr, pos, value);
    }
}
