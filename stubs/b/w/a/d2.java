// Stand-in for the storefront SDK's CheckoutLineItemEdge definition (obfuscated b.w.a.d2): the caller writes its fields.
package b.w.a;

public interface d2 {
    void a(c2 query);
}
