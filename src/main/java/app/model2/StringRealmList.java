package app.model2;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

public final class StringRealmList extends z1 {

    public StringRealmList(BaseRealm realm, OsList osList, Class<?> clazz) {
        super(realm, osList, clazz);
    }

    @Nullable
    @Override
    public Object a(int location) {
        return (String) b_4.a(location);
    }

    /**
     * Validation only: null returns quietly, so null entries pass, and any non-String throws
     * IllegalArgumentException naming both types.
     */
    @Override
    public void b(@Nullable Object object) {
        if (object == null) {
            return;
        }

        if (!(object instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    String.class.getName(),
                    object.getClass().getName()));
        }
    }

    /**
     * Appends; a non-String reaching here fails the cast with ClassCastException.
     */
    @Override
    public void a(Object object) {
        OsList.nativeAddString(this.b_4.a, (String) object);
    }

    @Override
    public void a(int index, Object object) {
        OsList.nativeInsertString(this.b_4.a, index, (String) object);
    }

    /**
     * Replaces the entry at index, whereas a(int, Object) inserts one.
     */
    @Override
    public void b(int index, Object object) {
        OsList.nativeSetString(this.b_4.a, index, (String) object);
    }
}
