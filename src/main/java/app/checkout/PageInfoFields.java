/*
 * Singleton g8 passing hasPreviousPage then hasNextPage to its argument's a method;
 * PageInfoFieldsC uses the reverse order.
 */
package app.checkout;

import b.w.a.f8;
import b.w.a.g8;

public final class PageInfoFields implements g8 {
   public static final PageInfoFields INSTANCE = new PageInfoFields();

   @Override
   public final void a(f8 query) {
      query.a("hasPreviousPage");
      query.a("hasNextPage");
   }

   private PageInfoFields() {
   }
}
