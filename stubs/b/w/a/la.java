// Stand-in for the storefront SDK's ShippingRate query (obfuscated b.w.a.la).
package b.w.a;

import b.w.b.a.f_2;

public class la extends f_2<la> {
    public la(StringBuilder builder) {
        super(builder);
    }

    /** priceV2{...} */
    public void a(f7 definition) {
        sub("priceV2", () -> definition.a(new e7(a)));
    }
}
