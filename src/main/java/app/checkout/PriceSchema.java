/*
 * First block of CheckoutSchema's checkout selection: a singleton writing amount, then
 * currencyCode.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class PriceSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final PriceSchema INSTANCE = new PriceSchema();

    private PriceSchema() {
    }

}
