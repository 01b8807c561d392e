// Stand-in for the storefront SDK's ShippingRate definition (obfuscated b.w.a.ma): the caller writes its fields.
package b.w.a;

public interface ma {
    void a(la query);
}
