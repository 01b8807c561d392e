/*
 * Money callback added first by registerOrderSchema; writes amount, then currencyCode, nothing
 * else.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class TotalSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final TotalSchema INSTANCE = new TotalSchema();

    private TotalSchema() {
    }

}
