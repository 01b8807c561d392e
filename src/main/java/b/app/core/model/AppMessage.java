package b.app.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A message of the app config; e says whether it was seen, and is kept across config reloads.
 */
public class AppMessage extends RealmObject {
    @PrimaryKey
    public String id;
    /** action */
    public String b_4;
    /** message */
    public String c;
    /** type */
    public String d;
    public Boolean e;

    public Boolean E0() {
        return e;
    }
}
