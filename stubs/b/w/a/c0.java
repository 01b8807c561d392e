// Stand-in for the storefront SDK's Attribute query (obfuscated b.w.a.c0): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class c0 extends f_2<c0> {
    public c0(StringBuilder builder) {
        super(builder);
    }
}
