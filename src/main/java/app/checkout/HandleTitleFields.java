/*
 * Singleton ma that passes handle, then TaxSchema.INSTANCE, then title, in that order, to its
 * argument's a method; ReadyStatusFields hands it on after ready.
 */
package app.checkout;

import b.w.a.la;
import b.w.a.ma;

public final class HandleTitleFields implements ma {
   public static final HandleTitleFields INSTANCE = new HandleTitleFields();

   @Override
   public final void a(la query) {
      query.a("handle");
      query.a(TaxSchema.INSTANCE);
      query.a("title");
   }

   private HandleTitleFields() {
   }
}
