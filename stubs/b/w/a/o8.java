// Stand-in for the storefront SDK's PricingPercentageValue query (obfuscated b.w.a.o8): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class o8 extends f_2<o8> {
    public o8(StringBuilder builder) {
        super(builder);
    }
}
