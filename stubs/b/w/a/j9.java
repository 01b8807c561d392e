// Stand-in for the storefront SDK's ProductSortKeys enum (obfuscated b.w.a.j9).
package b.w.a;

public enum j9 {
    BEST_SELLING, CREATED_AT, ID, PRICE, PRODUCT_TYPE, RELEVANCE, TITLE, UPDATED_AT, VENDOR
}
