// Stand-in for Realm's io.realm.internal.OsObjectStore: the schema version of a shared realm.
package io.realm.internal;

public final class OsObjectStore {
    private OsObjectStore() {
    }

    public static long nativeGetSchemaVersion(long sharedRealmPtr) {
        return ((OsSharedRealm) OsObjectSchemaInfo.HANDLES.get((int) sharedRealmPtr)).schemaVersion;
    }

    public static void nativeSetSchemaVersion(long sharedRealmPtr, long version) {
        ((OsSharedRealm) OsObjectSchemaInfo.HANDLES.get((int) sharedRealmPtr)).schemaVersion = version;
    }
}
