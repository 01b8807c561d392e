package app.checkout;

import b.w.a.w9;
import b.w.a.x9;

/**
 * Hands over a reference to StartupLoader.appendMoneyFields rather than its result.
 */
public final class ProductCursorBinder implements x9 {
   public static final ProductCursorBinder INSTANCE = new ProductCursorBinder();

   @Override
   public final void a(w9 query) {
      query.a(StartupLoader::appendMoneyFields);
   }

   private ProductCursorBinder() {
   }
}
