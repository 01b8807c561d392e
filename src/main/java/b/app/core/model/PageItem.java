package b.app.core.model;

import io.realm.RealmObject;

/**
 * A stored page; start-up only clears the table.
 */
public class PageItem extends RealmObject {
}
