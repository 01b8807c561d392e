/*
 * A BaseRealm whose schema is a MutableRealmSchema, built either from a RealmInstanceCache or from
 * an existing OsSharedRealm. The first constructor registers a callback with
 * RealmInstanceCache.withGlobalCount. The callback acts only when the reported value is zero or
 * less, the configuration is writable, and the stored schema version is -1; it then writes the
 * version within a write transaction.
 */
package app.model2;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;
import io.realm.BaseRealm;
import io.realm.RealmSchema;

public class MigratingRealm extends BaseRealm {

    public final RealmSchema objectStore;

    public MigratingRealm(RealmInstanceCache configuration) {
        super(configuration, null);
        // The callback reads sharedRealm and the configuration, so it relies on the super
        // constructor having already set up sharedRealm.
        RealmInstanceCache.withGlobalCount(configuration.realmConfiguration, new RealmInstanceCache.Callback() {
            @Override
            public void onResult(int schemaVersion) {
                // Any positive reported value skips the version handling entirely.
                if (schemaVersion > 0) {
                    return;
                }

                // A read-only configuration never opens a write transaction here.
                if (configuration.realmConfiguration.readOnly) {
                    return;
                }

                // Only an unversioned file is touched, inside its own transaction
                if (OsObjectStore.nativeGetSchemaVersion(sharedRealm.getNativePtr()) != -1L) {
                    return;
                }

                sharedRealm.beginTransaction();
                // The version is checked again inside the transaction, because it may have changed
                // between the first check and the start of the write.
                if (OsObjectStore.nativeGetSchemaVersion(sharedRealm.getNativePtr()) == -1L) {
                    OsObjectStore.nativeSetSchemaVersion(sharedRealm.getNativePtr(), -1L);
                }
                sharedRealm.commitTransaction();
            }
        });
        // The schema is created once per instance, and getSchema always returns this same object.
        objectStore = new MutableRealmSchema(this);
    }

    public MigratingRealm(OsSharedRealm osSharedRealm) {
        super(osSharedRealm);
        objectStore = new MutableRealmSchema(this);
    }

    @Override
    public RealmSchema getSchema() {
        return objectStore;
    }


}
