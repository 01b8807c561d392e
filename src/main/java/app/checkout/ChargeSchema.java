/*
 * Singleton money callback passed to variant.b in OrderSchema; writes amount, then currencyCode.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class ChargeSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final ChargeSchema INSTANCE = new ChargeSchema();

    private ChargeSchema() {
    }

}
