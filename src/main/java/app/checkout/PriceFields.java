/*
 * Singleton f7 passing amount then currencyCode to its argument's a method, the reverse of
 * CurrencyFirstPriceFields.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class PriceFields implements f7 {
   public static final PriceFields INSTANCE = new PriceFields();

   @Override
   public final void a(e7 query) {
      query.a("amount");
      query.a("currencyCode");
   }

   private PriceFields() {
   }
}
