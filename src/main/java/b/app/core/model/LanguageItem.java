package b.app.core.model;

import io.realm.RealmObject;

/**
 * A language of the app: culture code (b_4), name (c), default (d).
 */
public class LanguageItem extends RealmObject {
    public String b_4;
    public String c;
    public Boolean d;
}
