package app.checkout;

import app.contact.model.ProductName;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Type token for a list of product names */
public class ProductListType extends TypeToken<ArrayList<ProductName>> {
    /**
     * The loader argument is neither stored nor used.
     */
    public ProductListType(StartupLoader loader) {
    }
}
