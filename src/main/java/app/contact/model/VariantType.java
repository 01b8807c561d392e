package app.contact.model;

import io.realm.RealmObject;

/**
 * A stored model that the accessor interfaces in app.model2 name; its columns are not in the tree.
 */
public class VariantType extends RealmObject {
    public String name;

    public void setName(String value) {
        this.name = value;
    }
}
