/*
 * Singleton f7 that, like CurrencyFirstPriceFields, passes currencyCode and then amount, in that
 * order, to its argument's a method.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class CurrencyFirstPriceFieldsC implements f7 {
   public static final CurrencyFirstPriceFieldsC INSTANCE = new CurrencyFirstPriceFieldsC();

   @Override
   public final void a(e7 query) {
      query.a("currencyCode");
      query.a("amount");
   }

   private CurrencyFirstPriceFieldsC() {
   }
}
