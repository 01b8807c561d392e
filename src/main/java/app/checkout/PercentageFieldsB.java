/*
 * Singleton p8 with the same body as PercentageFields, passing only the name percentage to its
 * argument's a method.
 */
package app.checkout;

import b.w.a.o8;
import b.w.a.p8;

public final class PercentageFieldsB implements p8 {
   public static final PercentageFieldsB INSTANCE = new PercentageFieldsB();

   @Override
   public final void a(o8 query) {
      query.a("percentage");
   }

   private PercentageFieldsB() {
   }
}
