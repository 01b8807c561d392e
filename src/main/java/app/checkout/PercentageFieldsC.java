/*
 * Singleton p8 matching PercentageFields and PercentageFieldsB, handing only the name percentage
 * to its argument's a method.
 */
package app.checkout;

import b.w.a.o8;
import b.w.a.p8;

public final class PercentageFieldsC implements p8 {
   public static final PercentageFieldsC INSTANCE = new PercentageFieldsC();

   @Override
   public final void a(o8 query) {
      query.a("percentage");
   }

   private PercentageFieldsC() {
   }
}
