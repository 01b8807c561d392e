package app.checkout;

import app.contact.model.ProductName;

import b.q.d.t.a;

import java.util.ArrayList;

/** Type token for a list of product names */
public class ProductListType extends a<ArrayList<ProductName>> {
    /**
     * The loader argument is neither stored nor used.
     */
    public ProductListType(StartupLoader loader) {
    }
}
