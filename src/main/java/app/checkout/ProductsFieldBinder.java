/*
 * Singleton b5 whose a method hands ProductsFieldBinderD.INSTANCE, and nothing else, to its
 * argument.
 */
package app.checkout;

import b.w.a.a5;
import b.w.a.b5;

public final class ProductsFieldBinder implements b5 {
   public static final ProductsFieldBinder INSTANCE = new ProductsFieldBinder();

   @Override
   public final void a(a5 query) {
      query.a(ProductsFieldBinderD.INSTANCE);
   }

   private ProductsFieldBinder() {
   }
}
