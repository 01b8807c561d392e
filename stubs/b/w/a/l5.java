// Stand-in for the storefront SDK's DiscountCodeApplication definition (obfuscated b.w.a.l5): the caller writes its fields.
package b.w.a;

public interface l5 {
    void a(k5 query);
}
