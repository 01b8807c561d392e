// Stand-in for the storefront SDK's DiscountApplication definition (obfuscated b.w.a.g5): the caller writes its fields.
package b.w.a;

public interface g5 {
    void a(f5 query);
}
