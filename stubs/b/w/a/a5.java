// Stand-in for the storefront SDK's DiscountApplicationConnection query (obfuscated b.w.a.a5).
package b.w.a;

import b.w.b.a.f_2;

public class a5 extends f_2<a5> {
    public a5(StringBuilder builder) {
        super(builder);
    }

    /** edges{...} */
    public void a(e5 definition) {
        sub("edges", () -> definition.a(new d5(a)));
    }
}
