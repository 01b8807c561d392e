// Stand-in for the storefront SDK's ProductVariantPricePair definition (obfuscated b.w.a.z9): the caller writes its fields.
package b.w.a;

public interface z9 {
    void a(y9 query);
}
