/*
 * Singleton d2 passing the name cursor, then a reference to CheckoutFields.applyLineItemFields,
 * mirroring CursorBinderC with a different method.
 */
package app.checkout;

import b.w.a.c2;
import b.w.a.d2;

public final class CursorFields implements d2 {
   public static final CursorFields INSTANCE = new CursorFields();

   @Override
   public final void a(c2 query) {
      query.a("cursor");
      query.a(CheckoutFields::applyLineItemFields);
   }

   private CursorFields() {
   }
}
