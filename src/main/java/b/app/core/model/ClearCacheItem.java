package b.app.core.model;

import app.contact.model.TextEntry;
import app.model2.c3;
import io.realm.RealmObject;

/**
 * The app versions whose local data is cleared.
 */
public class ClearCacheItem extends RealmObject {
    public c3<TextEntry> a_4;
}
