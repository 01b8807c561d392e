package app.contact.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "ApplicationKeyword" table (ApplicationKeywordRealmProxy).
 */
public class ApplicationKeyword extends RealmObject {
    @PrimaryKey
    public int id;
    public String keyword;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String value) {
        this.keyword = value;
    }
}
