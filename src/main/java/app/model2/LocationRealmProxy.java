package app.model2;

import app.contact.model.Location;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;

/**
 * Copies Location objects, which other models link to, in and out of the realm.
 */
public class LocationRealmProxy {

    public static Location copyOrUpdate(v2 realm, Location object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return update ? realm.c(object) : realm.copyToRealm(object);
    }

    public static Location createDetachedCopy(Location object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        return v2.C().a(object);
    }
}
