package b.app.core.util;

import app.model2.c3;

/**
 * Gets one page of products: the products, the last cursor, their count and the page info (null
 * products on a failure).
 */
public interface ProductListCallback {
    void a(c3 products, String lastCursor, Integer count, Boolean hasPreviousPage, Boolean hasNextPage);
}
