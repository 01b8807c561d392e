package b.app.core.model;

import io.realm.RealmObject;

/**
 * A shop policy: title (a_4) and content (b_4).
 */
public class PolicyItem extends RealmObject {
    public String a_4;
    public String b_4;
}
