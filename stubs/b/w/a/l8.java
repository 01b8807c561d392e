// Stand-in for the storefront SDK's PaymentSettings query (obfuscated b.w.a.l8): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class l8 extends f_2<l8> {
    public l8(StringBuilder builder) {
        super(builder);
    }
}
