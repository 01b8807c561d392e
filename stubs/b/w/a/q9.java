// Stand-in for the storefront SDK's ProductVariantEdge definition (obfuscated b.w.a.q9): the caller writes its fields.
package b.w.a;

public interface q9 {
    void a(p9 query);
}
