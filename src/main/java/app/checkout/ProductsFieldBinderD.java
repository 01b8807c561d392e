/*
 * Singleton e5 passing a reference to CheckoutFields.applyDiscountFields, uncalled, to its
 * argument's a method; it mirrors ProductsFieldBinderC.
 */
package app.checkout;

import b.w.a.d5;
import b.w.a.e5;

public final class ProductsFieldBinderD implements e5 {
   public static final ProductsFieldBinderD INSTANCE = new ProductsFieldBinderD();

   @Override
   public final void a(d5 query) {
      query.a(CheckoutFields::applyDiscountFields);
   }

   private ProductsFieldBinderD() {
   }
}
