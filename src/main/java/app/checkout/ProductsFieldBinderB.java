/*
 * Singleton b5 that hands ProductsFieldBinderC.INSTANCE to its argument, parallel to
 * ProductsFieldBinder, which uses the D variant.
 */
package app.checkout;

import b.w.a.a5;
import b.w.a.b5;

public final class ProductsFieldBinderB implements b5 {
   public static final ProductsFieldBinderB INSTANCE = new ProductsFieldBinderB();

   @Override
   public final void a(a5 query) {
      query.a(ProductsFieldBinderC.INSTANCE);
   }

   private ProductsFieldBinderB() {
   }
}
