// Stand-in for the storefront SDK's ProductConnection query (obfuscated b.w.a.w8).
package b.w.a;

import b.w.b.a.f_2;

public class w8 extends f_2<w8> {
    public w8(StringBuilder builder) {
        super(builder);
    }

    /** edges{...} */
    public void a(a9 definition) {
        sub("edges", () -> definition.a(new z8(a)));
    }

    /** pageInfo{...} */
    public void a(g8 definition) {
        sub("pageInfo", () -> definition.a(new f8(a)));
    }
}
