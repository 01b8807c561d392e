/*
 * Singleton d2 that passes the name cursor, then a reference to
 * CheckoutSchema.defineLineItemFields (not its result), to its argument's a method.
 */
package app.checkout;

import b.w.a.c2;
import b.w.a.d2;

public final class CursorBinderC implements d2 {
   public static final CursorBinderC INSTANCE = new CursorBinderC();

   @Override
   public final void a(c2 query) {
      query.a("cursor");
      query.a(CheckoutSchema::defineLineItemFields);
   }

   private CursorBinderC() {
   }
}
