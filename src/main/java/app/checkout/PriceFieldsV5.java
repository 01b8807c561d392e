/*
 * Singleton f7 that, like PriceFields, hands amount and then currencyCode, in that order, to its
 * argument.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class PriceFieldsV5 implements f7 {
   public static final PriceFieldsV5 INSTANCE = new PriceFieldsV5();

   @Override
   public final void a(e7 query) {
      query.a("amount");
      query.a("currencyCode");
   }

   private PriceFieldsV5() {
   }
}
