// Stand-in for the storefront SDK's DiscountApplication query (obfuscated b.w.a.f5): an interface type, so
// it asks for __typename and its fields come in fragments.
package b.w.a;

import b.w.b.a.f_2;

public class f5 extends f_2<f5> {
    public f5(StringBuilder builder) {
        super(builder);
        a("__typename");
    }

    public void a(l5 definition) {
        on("DiscountCodeApplication", () -> definition.a(new k5(a)));
    }

    public void a(f0 definition) {
        on("AutomaticDiscountApplication", () -> definition.a(new e0(a)));
    }
}
