/*
 * Checkout callback that asks only for orderStatusUrl and ready, in that order.
 */
package app.checkout;

import b.w.a.m2;
import b.w.a.n2;

public final class OrderStatusSchema implements n2 {
    @Override
    public void a(m2 checkout) {
        checkout.a("orderStatusUrl");
        checkout.a("ready");
    }
}
