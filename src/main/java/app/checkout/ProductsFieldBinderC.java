/*
 * Singleton e5 passing a reference to CheckoutSchema.defineDiscountSchemas, not its result, to its
 * argument's a method.
 */
package app.checkout;

import b.w.a.d5;
import b.w.a.e5;

public final class ProductsFieldBinderC implements e5 {
   public static final ProductsFieldBinderC INSTANCE = new ProductsFieldBinderC();

   @Override
   public final void a(d5 query) {
      query.a(CheckoutSchema::defineDiscountSchemas);
   }

   private ProductsFieldBinderC() {
   }
}
