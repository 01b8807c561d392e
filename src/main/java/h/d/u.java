/*
 * Two static overloads handle CategoryRelation. The first passes the object to the realm's c when
 * update is set, and to copyToRealm otherwise. The second returns null for a null object or past
 * the depth limit, and otherwise passes it to a on v2.C().
 */
package h.d;

import app.contact.model.CategoryRelation;
import app.model2.v2;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;

/**
 * Copies CategoryRelation objects, which other models link to, in and out of the realm.
 */
public class u {

    public static CategoryRelation a(v2 realm, CategoryRelation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return update ? realm.c(object) : realm.copyToRealm(object);
    }

    public static CategoryRelation a(CategoryRelation object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth equal to maxDepth is still copied; only a depth beyond it, such as 3 with
        // maxDepth 2, gives null.
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        return v2.C().a(object);
    }
}
