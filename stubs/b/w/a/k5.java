// Stand-in for the storefront SDK's DiscountCodeApplication query (obfuscated b.w.a.k5).
package b.w.a;

import b.w.b.a.f_2;

public class k5 extends f_2<k5> {
    public k5(StringBuilder builder) {
        super(builder);
    }

    /** value{...}: money or percentage. */
    public void a(s8 definition) {
        sub("value", () -> definition.a(new r8(a)));
    }
}
