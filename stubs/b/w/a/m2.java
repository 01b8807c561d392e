// Stand-in for the storefront SDK's Checkout query (obfuscated b.w.a.m2).
package b.w.a;

import b.w.b.a.f_2;

public class m2 extends f_2<m2> {
    public m2(StringBuilder builder) {
        super(builder);
        a("id");
    }

    public void a(f7 definition) {
        sub("lineItemsSubtotalPrice", () -> definition.a(new e7(a)));
    }

    public void b(f7 definition) {
        sub("paymentDueV2", () -> definition.a(new e7(a)));
    }

    public void c(f7 definition) {
        sub("subtotalPriceV2", () -> definition.a(new e7(a)));
    }

    public void d(f7 definition) {
        sub("totalPriceV2", () -> definition.a(new e7(a)));
    }

    public void e(f7 definition) {
        sub("totalTaxV2", () -> definition.a(new e7(a)));
    }

    public void a(v definition) {
        sub("appliedGiftCards", () -> definition.a(new u(a)));
    }

    public void a(o6 definition) {
        sub("shippingAddress", () -> definition.a(new n6(a)));
    }

    public void a(i0 definition) {
        sub("availableShippingRates", () -> definition.a(new h0(a)));
    }

    public void a(b_2 arguments, b5 definition) {
        a("discountApplications");
        a args = new a(a);
        arguments.a(args);
        sub(null, args, () -> definition.a(new a5(a)));
    }

    public void a(d arguments, a2 definition) {
        a("lineItems");
        c_2 args = new c_2(a);
        arguments.a(args);
        sub(null, args, () -> definition.a(new z1(a)));
    }

    /** The arguments of discountApplications. */
    public class a extends b.w.b.a.b_2 {
        public a(StringBuilder builder) {
            super(builder);
        }

        /**
         * Only first can be set here; the SDK's discountApplications arguments also take after,
         * last, before and reverse.
         */
        public a a(Integer first) {
            if (first != null) {
                a("first");
                a_4.append(first);
            }
            return this;
        }
    }

    public interface b_2 {
        void a(a arguments);
    }

    /** The arguments of lineItems. */
    public class c_2 extends b.w.b.a.b_2 {
        public final m2 this$0 = m2.this;

        /**
         * These lineItems arguments have no setters; the SDK's take first, after, last, before,
         * reverse.
         */
        public c_2(StringBuilder builder) {
            super(builder);
        }
    }

    public interface d {
        void a(c_2 arguments);
    }
}
