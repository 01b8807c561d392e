package app.contact.model;

import io.realm.RealmObject;

/**
 * A stored model that the accessor interfaces in app.model2 name; its columns are not in the tree.
 */
public class ItemInfo extends RealmObject {
}
