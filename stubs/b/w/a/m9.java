// Stand-in for the storefront SDK's ProductVariantConnection query (obfuscated b.w.a.m9): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class m9 extends f_2<m9> {
    public m9(StringBuilder builder) {
        super(builder);
    }
}
