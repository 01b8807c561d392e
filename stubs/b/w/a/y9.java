// Stand-in for the storefront SDK's ProductVariantPricePair query (obfuscated b.w.a.y9).
package b.w.a;

import b.w.b.a.f_2;

public class y9 extends f_2<y9> {
    public y9(StringBuilder builder) {
        super(builder);
    }

    public void a(f7 definition) {
        sub("compareAtPrice", () -> definition.a(new e7(a)));
    }

    public void b(f7 definition) {
        sub("price", () -> definition.a(new e7(a)));
    }
}
