/*
 * Singleton a2 that hands CursorBinderC.INSTANCE to its argument; it parallels CursorBinder, which
 * hands over CursorFields instead.
 */
package app.checkout;

import b.w.a.a2;
import b.w.a.z1;

public final class CursorBinderB implements a2 {
   public static final CursorBinderB INSTANCE = new CursorBinderB();

   @Override
   public final void a(z1 query) {
      query.a(CursorBinderC.INSTANCE);
   }

   private CursorBinderB() {
   }
}
