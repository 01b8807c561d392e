/*
 * Page of Product entries with a hasMore flag; defaults are null and false.
 */
package app.model.detail;

import app.contact.model.Product;

import java.util.ArrayList;

public class DetailList {
    public ArrayList<Product> entries;
    public boolean hasMore;
}
