// Stand-in for the storefront SDK's ProductVariantPricePairEdge definition (obfuscated b.w.a.x9): the caller writes its fields.
package b.w.a;

public interface x9 {
    void a(w9 query);
}
