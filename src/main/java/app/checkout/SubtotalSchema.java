/*
 * Money block at the head of CheckoutFields' selection; writes amount, then currencyCode.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class SubtotalSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final SubtotalSchema INSTANCE = new SubtotalSchema();

    private SubtotalSchema() {
    }

}
