// Stand-in for the storefront SDK's ProductOption query (obfuscated b.w.a.c9): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class c9 extends f_2<c9> {
    public c9(StringBuilder builder) {
        super(builder);
        a("id");
    }
}
