/*
 * Stateless singleton money callback: writes the amount field, then currencyCode, into the e7
 * builder it receives.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class AmountCurrencySchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final AmountCurrencySchema INSTANCE = new AmountCurrencySchema();

    private AmountCurrencySchema() {
    }

}
