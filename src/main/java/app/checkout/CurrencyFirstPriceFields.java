/*
 * Singleton f7 whose a method passes the names currencyCode and then amount, in that order, to its
 * argument; PriceFields uses the reverse order.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class CurrencyFirstPriceFields implements f7 {
   public static final CurrencyFirstPriceFields INSTANCE = new CurrencyFirstPriceFields();

   @Override
   public final void a(e7 query) {
      query.a("currencyCode");
      query.a("amount");
   }

   private CurrencyFirstPriceFields() {
   }
}
