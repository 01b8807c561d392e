/*
 * Money callback singleton used in the discount application value block; writes amount, then
 * currencyCode.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class DiscountAmountSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final DiscountAmountSchema INSTANCE = new DiscountAmountSchema();

    private DiscountAmountSchema() {
    }

}
