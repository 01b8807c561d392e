/*
 * Singleton f7 with the same body as CurrencyFirstPriceFields, passing currencyCode before amount
 * to its argument's a method.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class CurrencyFirstPriceFieldsB implements f7 {
   public static final CurrencyFirstPriceFieldsB INSTANCE = new CurrencyFirstPriceFieldsB();

   @Override
   public final void a(e7 query) {
      query.a("currencyCode");
      query.a("amount");
   }

   private CurrencyFirstPriceFieldsB() {
   }
}
