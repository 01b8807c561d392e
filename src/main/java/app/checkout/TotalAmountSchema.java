/*
 * Money callback used in CheckoutSchema's discount application value; writes amount, then
 * currencyCode.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class TotalAmountSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final TotalAmountSchema INSTANCE = new TotalAmountSchema();

    private TotalAmountSchema() {
    }

}
