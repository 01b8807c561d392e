// Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo: the name and the ordered columns of one
// stored class. A handle (a / nativePtr) stands for it in the native-style calls.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    static final List<Object> HANDLES = new ArrayList<>();

    public final long a;
    public final long nativePtr;
    private final String className;
    final List<Property> properties = new ArrayList<>();

    public OsObjectSchemaInfo(String className, Object unused) {
        this.className = className;
        this.a = this.nativePtr = handle(this);
    }

    static synchronized long handle(Object object) {
        HANDLES.add(object);
        return HANDLES.size() - 1;
    }

    public String getClassName() {
        return className;
    }

    long columnKey(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No column " + name + " in " + className);
    }

    public static void nativeAddProperties(long ptr, long[] persisted, long[] computed) {
        OsObjectSchemaInfo info = (OsObjectSchemaInfo) HANDLES.get((int) ptr);
        for (long property : persisted) {
            info.properties.add((Property) HANDLES.get((int) property));
        }
    }

    /** Builder. */
    public static final class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int persistedCount, int computedCount) {
            info = new OsObjectSchemaInfo(className, null);
        }

        /** addPersistedProperty. */
        public Builder a(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            // The primary-key, indexed and required flags are dropped here; Realm's builder keeps
            // them in the class schema.
            info.properties.add(new Property(name, type));
            return this;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            return a(name, type, primaryKey, indexed, required);
        }

        /** addPersistedLinkProperty. */
        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            // The linked class name is dropped here, unlike Realm, which records the link target.
            info.properties.add(new Property(name, type));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return a(name, type, linkedClassName);
        }

        /** build. */
        public OsObjectSchemaInfo a() {
            return info;
        }

        public OsObjectSchemaInfo build() {
            return a();
        }
    }
}
