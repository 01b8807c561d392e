/*
 * A short category record: a string primary key with a display name, reached through text and
 * title accessors.
 */
package app.contact.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "CategoryShort" table (CategoryShortRealmProxy).
 */
public class CategoryShort extends RealmObject {
    @PrimaryKey
    public String id;
    public String name;

    /**
     * Text is the primary key id, not the name.
     */
    public String getText() {
        return id;
    }

    public void setText(String value) {
        this.id = value;
    }

    public String getTitle() {
        return name;
    }

    public void setTitle(String value) {
        this.name = value;
    }
}
