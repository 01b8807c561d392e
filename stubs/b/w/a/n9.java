// Stand-in for the storefront SDK's ProductVariantConnection definition (obfuscated b.w.a.n9): the caller writes its fields.
package b.w.a;

public interface n9 {
    void a(m9 query);
}
