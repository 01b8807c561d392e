package b.app.core.model;

import app.contact.model.TextEntry;
import app.model2.c3;
import io.realm.RealmObject;

/**
 * The app versions that must update (a_4) and the store ids: Play Store (b_4), App Store (c).
 */
public class ForceUpdateItem extends RealmObject {
    public c3<TextEntry> a_4;
    public String b_4;
    public String c;
}
