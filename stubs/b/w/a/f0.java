// Stand-in for the storefront SDK's AutomaticDiscountApplication definition (obfuscated b.w.a.f0): the caller writes its fields.
package b.w.a;

public interface f0 {
    void a(e0 query);
}
