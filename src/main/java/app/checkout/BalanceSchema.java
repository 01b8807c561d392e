/*
 * Singleton money selection used by applyGiftCardFields: amount followed by currencyCode, no other
 * fields.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class BalanceSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final BalanceSchema INSTANCE = new BalanceSchema();

    private BalanceSchema() {
    }

}
