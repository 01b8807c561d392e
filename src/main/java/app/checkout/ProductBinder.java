/*
 * Singleton x8 whose a method hands CursorSchema.INSTANCE to its argument and adds nothing else.
 */
package app.checkout;

import b.w.a.w8;
import b.w.a.x8;

public final class ProductBinder implements x8 {
   public static final ProductBinder INSTANCE = new ProductBinder();

   @Override
   public final void a(w8 query) {
      query.a(CursorSchema.INSTANCE);
   }

   private ProductBinder() {
   }
}
