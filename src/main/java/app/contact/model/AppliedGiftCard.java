package app.contact.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "AppliedGiftCard" table (AppliedGiftCardRealmProxy).
 */
public class AppliedGiftCard extends RealmObject {
    @PrimaryKey
    public String code;
    public String id;
    public String last4Char;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getLast4Char() {
        return last4Char;
    }

    public void setLast4Char(String value) {
        this.last4Char = value;
    }
}
