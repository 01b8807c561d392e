/*
 * Snapshot of a Product's seven text fields, copied by the constructor so later reassignments on
 * the Product don't reach it.
 */
package app.model.settings;

import app.contact.model.Product;

public class TrackedProduct {
    /** The product as Klaviyo receives it in the event's properties. */
    public String title, id, vendor, productType, tags, descriptionHtml, handle;

    /**
     * A null product throws NullPointerException at the first getter.
     */
    public TrackedProduct(Product product) {
        title = product.getTitle();
        id = product.getId();
        vendor = product.getVendor();
        productType = product.getProductType();
        tags = product.getTags();
        descriptionHtml = product.getDescriptionHtml();
        handle = product.getHandle();
    }
}
