// Stand-in for the storefront SDK's ProductVariant query (obfuscated b.w.a.aa).
package b.w.a;

import b.w.b.a.f_2;

import java.util.List;

public class aa extends f_2<aa> {
    public aa(StringBuilder builder) {
        super(builder);
        a("id");
    }

    /**
     * The arguments here take only presentmentCurrencies, while the SDK's presentmentPrices
     * arguments also take first, after, last, before and reverse.
     */
    public void a(b_2 arguments, u9 definition) {
        a("presentmentPrices");
        a args = new a(a);
        arguments.a(args);
        sub(null, args, () -> definition.a(new t9(a)));
    }

    public void a(f7 definition) {
        sub("compareAtPriceV2", () -> definition.a(new e7(a)));
    }

    public void b(f7 definition) {
        sub("priceV2", () -> definition.a(new e7(a)));
    }

    public void a(e6 definition) {
        sub("image", () -> definition.a(new d6(a)));
    }

    public void a(ja definition) {
        sub("selectedOptions", () -> definition.a(new ia(a)));
    }

    /** The arguments of presentmentPrices. */
    public class a extends b.w.b.a.b_2 {
        public final aa this$0 = aa.this;

        public a(StringBuilder builder) {
            super(builder);
        }

        /** presentmentCurrencies:[...], the currency codes as enum values. */
        public void a(List<?> currencies) {
            a("presentmentCurrencies");
            a_4.append('[');
            for (int i = 0; i < currencies.size(); i++) {
                a_4.append(i > 0 ? "," : "").append(currencies.get(i));
            }
            a_4.append(']');
        }
    }

    public interface b_2 {
        void a(a arguments);
    }
}
