/*
 * Singleton i0 passing the name ready, then HandleTitleFields.INSTANCE, in that order, to its
 * argument's a method.
 */
package app.checkout;

import b.w.a.h0;
import b.w.a.i0;

public final class ReadyStatusFields implements i0 {
   public static final ReadyStatusFields INSTANCE = new ReadyStatusFields();

   @Override
   public final void a(h0 query) {
      query.a("ready");
      query.a(HandleTitleFields.INSTANCE);
   }

   private ReadyStatusFields() {
   }
}
