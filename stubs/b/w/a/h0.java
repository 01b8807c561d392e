// Stand-in for the storefront SDK's AvailableShippingRates query (obfuscated b.w.a.h0).
package b.w.a;

import b.w.b.a.f_2;

public class h0 extends f_2<h0> {
    public h0(StringBuilder builder) {
        super(builder);
    }

    /** shippingRates{...} */
    public void a(ma definition) {
        sub("shippingRates", () -> definition.a(new la(a)));
    }
}
