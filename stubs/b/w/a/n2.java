// Stand-in for the storefront SDK's Checkout definition (obfuscated b.w.a.n2): the caller writes its fields.
package b.w.a;

public interface n2 {
    void a(m2 query);
}
