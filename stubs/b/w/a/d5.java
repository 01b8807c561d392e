// Stand-in for the storefront SDK's DiscountApplicationEdge query (obfuscated b.w.a.d5).
package b.w.a;

import b.w.b.a.f_2;

public class d5 extends f_2<d5> {
    public d5(StringBuilder builder) {
        super(builder);
    }

    /** node{...}: the discount application. */
    public void a(g5 definition) {
        sub("node", () -> definition.a(new f5(a)));
    }
}
