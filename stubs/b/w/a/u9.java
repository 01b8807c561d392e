// Stand-in for the storefront SDK's ProductVariantPricePairConnection definition (obfuscated b.w.a.u9): the caller writes its fields.
package b.w.a;

public interface u9 {
    void a(t9 query);
}
