// Stand-in for the storefront SDK's PricingValue query (obfuscated b.w.a.r8): a union, so it asks for
// __typename and its members come in fragments.
package b.w.a;

import b.w.b.a.f_2;

public class r8 extends f_2<r8> {
    public r8(StringBuilder builder) {
        super(builder);
        a("__typename");
    }

    public void a(f7 definition) {
        on("MoneyV2", () -> definition.a(new e7(a)));
    }

    public void a(p8 definition) {
        on("PricingPercentageValue", () -> definition.a(new o8(a)));
    }
}
