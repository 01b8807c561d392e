// Stand-in for the storefront SDK's ProductVariantPricePairConnection query (obfuscated b.w.a.t9).
package b.w.a;

import b.w.b.a.f_2;

public class t9 extends f_2<t9> {
    public t9(StringBuilder builder) {
        super(builder);
    }

    /** edges{...} */
    public void a(x9 definition) {
        sub("edges", () -> definition.a(new w9(a)));
    }
}
