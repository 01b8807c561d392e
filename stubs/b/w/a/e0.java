// Stand-in for the storefront SDK's AutomaticDiscountApplication query (obfuscated b.w.a.e0).
package b.w.a;

import b.w.b.a.f_2;

public class e0 extends f_2<e0> {
    public e0(StringBuilder builder) {
        super(builder);
    }

    /** value{...}: money or percentage. */
    public void a(s8 definition) {
        sub("value", () -> definition.a(new r8(a)));
    }
}
