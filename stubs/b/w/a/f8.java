// Stand-in for the storefront SDK's PageInfo query (obfuscated b.w.a.f8): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class f8 extends f_2<f8> {
    public f8(StringBuilder builder) {
        super(builder);
    }
}
