/*
 * Singleton p8 whose a method passes the single name percentage to its argument, and nothing else.
 */
package app.checkout;

import b.w.a.o8;
import b.w.a.p8;

public final class PercentageFields implements p8 {
   public static final PercentageFields INSTANCE = new PercentageFields();

   @Override
   public final void a(o8 query) {
      query.a("percentage");
   }

   private PercentageFields() {
   }
}
