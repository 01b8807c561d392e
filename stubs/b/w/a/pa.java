// Stand-in for the storefront SDK's Shop query (obfuscated b.w.a.pa): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class pa extends f_2<pa> {
    public pa(StringBuilder builder) {
        super(builder);
    }
}
