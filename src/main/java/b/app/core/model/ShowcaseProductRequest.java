package b.app.core.model;

import app.contact.model.ShowcaseItem;

/**
 * One showcase item's product query: collection id (a), product count (b), sort (c), the item (d).
 */
public class ShowcaseProductRequest {
    public String a;
    public int b;
    public SortOption c;
    public ShowcaseItem d;
}
