// Stand-in for the storefront SDK's CheckoutLineItem definition (obfuscated b.w.a.g2): the caller writes its fields.
package b.w.a;

public interface g2 {
    void a(f2 query);
}
