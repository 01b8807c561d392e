// Stand-in for the storefront SDK's ProductPriceRange query (obfuscated b.w.a.g9): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class g9 extends f_2<g9> {
    public g9(StringBuilder builder) {
        super(builder);
    }
}
