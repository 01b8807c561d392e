// Stand-in for the storefront SDK's CheckoutLineItemConnection definition (obfuscated b.w.a.a2): the caller writes its fields.
package b.w.a;

public interface a2 {
    void a(z1 query);
}
