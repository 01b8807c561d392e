// Stand-in for the storefront SDK's ImageEdge query (obfuscated b.w.a.c6): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class c6 extends f_2<c6> {
    public c6(StringBuilder builder) {
        super(builder);
    }
}
