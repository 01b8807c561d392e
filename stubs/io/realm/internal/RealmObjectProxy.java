// Stand-in for Realm's io.realm.internal.RealmObjectProxy (also h.d.i4.l_2 and the app.model2.internal,
// data.realm.internal, db.model2.internal aliases): a proxy takes its realm context when built and
// hands out its ProxyState. The proxies name these two methods in several ways; each overrides one.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    /** injectObjectContext. */
    default void V1() {
    }

    default void realm$injectObjectContext() {
    }

    default void injectContext() {
    }

    default void injectObjectContext() {
    }

    default void initProxy() {
    }

    default void initProxyState() {
    }

    default void initialize() {
    }

    /** The proxy's state. */
    default ProxyState<?> v3() {
        return null;
    }

    default ProxyState<?> realmGet$proxyState() {
        return v3();
    }

    default ProxyState<?> getProxyState() {
        return v3();
    }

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
