package b.app.core.model;

import java.io.Serializable;

import app.shop.base.model.VariantSelection;

/**
 * The sort order of a product list: the storefront sort key (a collection's or the product list's)
 * and whether it is reversed; screens hand it on in their intents.
 */
public class SortOption extends VariantSelection implements Serializable {
    public Object sortKey;
    public Boolean reverse;
    public boolean selected;

    public SortOption() {
    }

    public SortOption(Object sortKey, boolean reverse) {
        this.sortKey = sortKey;
        this.reverse = reverse;
    }

    /** Marks the option as the chosen one. */
    public void a(boolean selected) {
        this.selected = selected;
    }
}
