// Stand-in for the storefront SDK's AvailableShippingRates definition (obfuscated b.w.a.i0): the caller writes its fields.
package b.w.a;

public interface i0 {
    void a(h0 query);
}
