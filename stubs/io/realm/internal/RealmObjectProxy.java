// Stand-in for Realm's io.realm.internal.RealmObjectProxy (also h.d.i4.l_2 and the app.model2.internal,
// data.realm.internal, db.model2.internal aliases): a proxy takes its realm context when built and
// hands out its ProxyState.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    /** Takes the realm, row and column keys that the realm put in BaseRealm's thread context. */
    void realm$injectObjectContext();

    ProxyState<?> getProxyState();

    /** A detached copy and the depth it was made at. */
    final class CacheData<E> {
        public int minDepth;
        public int a;
        public final E object;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.minDepth = this.a = minDepth;
            this.object = this.b = object;
        }
    }
}
