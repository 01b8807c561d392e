package b.app.core.model;

import java.io.Serializable;

/**
 * The sort order of a product list; screens hand it on in their intents.
 */
public class SortOption implements Serializable {
}
