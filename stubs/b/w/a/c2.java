// Stand-in for the storefront SDK's CheckoutLineItemEdge query (obfuscated b.w.a.c2).
package b.w.a;

import b.w.b.a.f_2;

public class c2 extends f_2<c2> {
    public c2(StringBuilder builder) {
        super(builder);
    }

    /** node{...}: the line item. */
    public void a(g2 definition) {
        sub("node", () -> definition.a(new f2(a)));
    }
}
