/*
 * Stores a blog article as a Realm object keyed by its id, with setters that replace the title and
 * description.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A blog article of the shop.
 */
public class Blog extends RealmObject {
    @PrimaryKey
    public String id;
    public String title;
    public String description;

    public void setTitle(String value) {
        this.title = value;
    }

    public void setDescription(String value) {
        this.description = value;
    }
}
