package app.model.settings;

import app.contact.model.Product;

/**
 * The product must be non-null, because the constructor dereferences it immediately.
 */
public class TrackedProduct {
    public TrackedProduct(Product product) {
        product.getTitle();
        product.getId();
        product.getVendor();
        product.getProductType();
        product.getTags();
        product.getDescriptionHtml();
        product.getHandle();
    }
}
