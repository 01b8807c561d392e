// Stand-in for the storefront SDK's CheckoutLineItemConnection query (obfuscated b.w.a.z1).
package b.w.a;

import b.w.b.a.f_2;

public class z1 extends f_2<z1> {
    public z1(StringBuilder builder) {
        super(builder);
    }

    /** edges{...} */
    public void a(d2 definition) {
        sub("edges", () -> definition.a(new c2(a)));
    }
}
