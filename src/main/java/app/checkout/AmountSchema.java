/*
 * Money callback singleton; each call to a adds amount, then currencyCode, to the builder it is
 * given.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class AmountSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final AmountSchema INSTANCE = new AmountSchema();

    private AmountSchema() {
    }

}
