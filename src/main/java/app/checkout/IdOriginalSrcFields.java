/*
 * Singleton e6 that passes the names id and then originalSrc, in that order, to its argument's a
 * method.
 */
package app.checkout;

import b.w.a.d6;
import b.w.a.e6;

public final class IdOriginalSrcFields implements e6 {
   public static final IdOriginalSrcFields INSTANCE = new IdOriginalSrcFields();

   @Override
   public final void a(d6 query) {
      query.a("id");
      query.a("originalSrc");
   }

   private IdOriginalSrcFields() {
   }
}
