// Stand-in for Realm's RealmCache: the configuration of a realm and how many instances of it are
// open.
package app.model2;

import io.realm.BaseRealm;

public final class RealmInstanceCache {
    public final BaseRealm.Configuration realmConfiguration;
    public RealmInstanceCache(BaseRealm.Configuration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    public interface Callback {
        void onResult(int count);
    }

    /** Calls back with the number of realm instances opened so far. */
    public static void withGlobalCount(BaseRealm.Configuration configuration, Callback callback) {
        callback.onResult(BaseRealm.openCount);
    }
}
