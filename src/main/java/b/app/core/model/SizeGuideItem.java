package b.app.core.model;

import io.realm.RealmObject;

/**
 * The size guide: active (a_4), content (b_4), image URL (c), title (d).
 */
public class SizeGuideItem extends RealmObject {
    public Boolean a_4;
    public String b_4;
    public String c;
    public String d;
}
