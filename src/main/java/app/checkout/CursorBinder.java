/*
 * Singleton a2 whose a method hands CursorFields.INSTANCE to its argument and adds nothing of its
 * own.
 */
package app.checkout;

import b.w.a.a2;
import b.w.a.z1;

public final class CursorBinder implements a2 {
   public static final CursorBinder INSTANCE = new CursorBinder();

   @Override
   public final void a(z1 query) {
      query.a(CursorFields.INSTANCE);
   }

   private CursorBinder() {
   }
}
