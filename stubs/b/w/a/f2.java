// Stand-in for the storefront SDK's CheckoutLineItem query (obfuscated b.w.a.f2).
package b.w.a;

import b.w.b.a.f_2;

public class f2 extends f_2<f2> {
    public f2(StringBuilder builder) {
        super(builder);
        a("id");
    }

    /** variant{...} */
    public void a(ba definition) {
        sub("variant", () -> definition.a(new aa(a)));
    }
}
