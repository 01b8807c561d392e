/*
 * Singleton used as the last callback of CheckoutSchema's second card block; writes amount, then
 * currencyCode.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class TaxSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final TaxSchema INSTANCE = new TaxSchema();

    private TaxSchema() {
    }

}
