/*
 * Shared stateless instance writing the two money fields, amount and currencyCode, in that order.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class ShippingSchema implements f7 {
    @Override
    public final void a(e7 money) {
        money.a("amount");
        money.a("currencyCode");
    }

    public static final ShippingSchema INSTANCE = new ShippingSchema();

    private ShippingSchema() {
    }

}
