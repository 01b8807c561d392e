// Stand-in for the storefront SDK's DiscountApplicationConnection definition (obfuscated b.w.a.b5): the caller writes its fields.
package b.w.a;

public interface b5 {
    void a(a5 query);
}
