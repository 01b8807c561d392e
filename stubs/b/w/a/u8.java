// Stand-in for the storefront SDK's ProductCollectionSortKeys enum (obfuscated b.w.a.u8).
package b.w.a;

public enum u8 {
    BEST_SELLING, COLLECTION_DEFAULT, CREATED, ID, MANUAL, PRICE, RELEVANCE, TITLE;

    /** The key of a GraphQL enum value; null when unknown. */
    public static u8 fromGraphQl(String value) {
        for (u8 key : values()) {
            if (key.name().equals(value)) {
                return key;
            }
        }
        return null;
    }
}
