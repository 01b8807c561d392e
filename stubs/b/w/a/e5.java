// Stand-in for the storefront SDK's DiscountApplicationEdge definition (obfuscated b.w.a.e5): the caller writes its fields.
package b.w.a;

public interface e5 {
    void a(d5 query);
}
