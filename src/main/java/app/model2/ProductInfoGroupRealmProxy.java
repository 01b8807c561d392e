/*
 * Offers two static helpers for ProductInfoGroup: one picks a realm copy call by a flag, and one
 * makes a detached copy only within a depth limit.
 */
package app.model2;

import app.contact.model.ProductInfoGroup;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;

/**
 * Copies ProductInfoGroup objects, which other models link to, in and out of the realm.
 */
public class ProductInfoGroupRealmProxy {

    public static ProductInfoGroup copyOrUpdate(v2 realm, ProductInfoGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return update ? realm.c(object) : realm.copyToRealm(object);
    }

    public static ProductInfoGroup createDetachedCopy(ProductInfoGroup object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Equal depths still copy: currentDepth 2 with maxDepth 2 proceeds, while 3 returns null,
        // as does a null object.
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        return v2.C().a(object);
    }
}
