package app.contact.model;

import io.realm.RealmObject;

/**
 * Stored as a link of other models; its own columns are not in the tree.
 */
public class CategoryRelation extends RealmObject {
}
