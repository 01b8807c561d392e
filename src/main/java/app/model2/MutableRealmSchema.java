/*
 * Gives schema access that creates and opens tables directly through the realm's shared realm,
 * wrapping each one in a MutableRealmObjectSchema.
 */
package app.model2;

import io.realm.internal.Table;

import java.util.Locale;
import io.realm.BaseRealm;
import io.realm.MutableRealmObjectSchema;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class MutableRealmSchema extends RealmSchema {

    public MutableRealmSchema(BaseRealm realm) {
        super(realm, null);
    }

    @Override
    public RealmObjectSchema create(String className) {
        // Rejects null or empty names, then enforces the length limit on the class name before the
        // table is created under its internal name.
        checkNotEmpty(className, "Null or empty class names are not allowed");
        String internalTableName = Table.getTableNameForClass(className);
        if (className.length() > Table.CLASS_NAME_MAX_LENGTH) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Class name is too long. Limit is %1$d characters: %2$s", Integer.valueOf(Table.CLASS_NAME_MAX_LENGTH),
                    Integer.valueOf(className.length())));
        }
        return new MutableRealmObjectSchema(realm, this, realm.sharedRealm.createTable(internalTableName));
    }

    @Override
    public RealmObjectSchema get(String className) {
        checkNotEmpty(className, "Null or empty class names are not allowed");
        String internalTableName = Table.getTableNameForClass(className);
        // An unknown class yields null rather than an exception, and each call builds a new
        // wrapper.
        if (!realm.sharedRealm.hasTable(internalTableName)) {
            return null;
        }
        return new MutableRealmObjectSchema(realm, this, realm.sharedRealm.getTable(internalTableName));
    }
}
