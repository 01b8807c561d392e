/*
 * Private-constructor singleton that adds amount, then currencyCode, to any e7 builder it is
 * given.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class RefundSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final RefundSchema INSTANCE = new RefundSchema();

    private RefundSchema() {
    }

}
