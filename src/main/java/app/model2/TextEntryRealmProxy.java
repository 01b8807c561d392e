package app.model2;

import app.contact.model.TextEntry;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;

/**
 * Copies TextEntry objects, which other models link to, in and out of the realm.
 */
public class TextEntryRealmProxy {

    public static TextEntry copyOrUpdate(v2 realm, TextEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return update ? realm.c(object) : realm.copyToRealm(object);
    }

    public static TextEntry createDetachedCopy(TextEntry object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        return v2.C().a(object);
    }
}
