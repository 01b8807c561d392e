// Stand-in for the storefront SDK's ProductVariantPricePairEdge query (obfuscated b.w.a.w9).
package b.w.a;

import b.w.b.a.f_2;

public class w9 extends f_2<w9> {
    public w9(StringBuilder builder) {
        super(builder);
    }

    /** node{...}: the price pair. */
    public void a(z9 definition) {
        sub("node", () -> definition.a(new y9(a)));
    }
}
