// Stand-in for Realm's io.realm.internal.Property: one column of a class schema.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    final String name;
    final RealmFieldType type;

    Property(String name, RealmFieldType type) {
        this.name = name;
        this.type = type;
    }

    /** convertFromRealmFieldType: the type number, with the required flag in the top bit. */
    public static int a(RealmFieldType type, boolean required) {
        return type.ordinal() | (required ? 0 : 64);
    }

    public static int convertFromRealmFieldType(RealmFieldType type, boolean required) {
        return a(type, required);
    }

    public static long nativeCreatePersistedProperty(String name, int type, boolean primaryKey, boolean indexed) {
        return OsObjectSchemaInfo.handle(new Property(name, RealmFieldType.values()[type & 63]));
    }
}
