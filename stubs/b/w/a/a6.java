// Stand-in for the storefront SDK's ImageConnection query (obfuscated b.w.a.a6): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class a6 extends f_2<a6> {
    public a6(StringBuilder builder) {
        super(builder);
    }
}
