package app.model2;

import app.contact.model.Upload;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;

/**
 * Copies Upload objects, which other models link to, in and out of the realm.
 */
public class UploadRealmProxy {

    public static Upload copyOrUpdate(v2 realm, Upload object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return update ? realm.c(object) : realm.copyToRealm(object);
    }

    public static Upload createDetachedCopy(Upload object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        return v2.C().a(object);
    }
}
