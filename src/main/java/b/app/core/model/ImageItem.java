package b.app.core.model;

import io.realm.RealmObject;

/**
 * A stored image; start-up only clears the table.
 */
public class ImageItem extends RealmObject {
}
