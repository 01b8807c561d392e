/*
 * Offers the same two static helpers for ContactInfo: a copy into the realm chosen by a flag, and
 * a detached copy limited by depth.
 */
package app.model2;

import app.contact.model.ContactInfo;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;

/**
 * Copies ContactInfo objects, which other models link to, in and out of the realm.
 */
public class RealmCopyHelper {

    public static ContactInfo copyOrUpdate(v2 realm, ContactInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // When update is false the object goes through copyToRealm; when it is true the other
        // realm call is used instead.
        return update ? realm.c(object) : realm.copyToRealm(object);
    }

    public static ContactInfo createDetachedCopy(ContactInfo object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        return v2.C().a(object);
    }
}
