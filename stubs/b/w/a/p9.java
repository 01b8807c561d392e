// Stand-in for the storefront SDK's ProductVariantEdge query (obfuscated b.w.a.p9): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class p9 extends f_2<p9> {
    public p9(StringBuilder builder) {
        super(builder);
    }
}
