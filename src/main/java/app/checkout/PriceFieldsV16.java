/*
 * Singleton f7 with the same body as PriceFields: amount, then currencyCode, passed to its
 * argument's a method.
 */
package app.checkout;

import b.w.a.e7;
import b.w.a.f7;

public final class PriceFieldsV16 implements f7 {
   public static final PriceFieldsV16 INSTANCE = new PriceFieldsV16();

   @Override
   public final void a(e7 query) {
      query.a("amount");
      query.a("currencyCode");
   }

   private PriceFieldsV16() {
   }
}
