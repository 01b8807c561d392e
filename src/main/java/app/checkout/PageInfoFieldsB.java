/*
 * Singleton g8 with the same body as PageInfoFields: hasPreviousPage, then hasNextPage, passed to
 * its argument's a method.
 */
package app.checkout;

import b.w.a.f8;
import b.w.a.g8;

public final class PageInfoFieldsB implements g8 {
   public static final PageInfoFieldsB INSTANCE = new PageInfoFieldsB();

   @Override
   public final void a(f8 query) {
      query.a("hasPreviousPage");
      query.a("hasNextPage");
   }

   private PageInfoFieldsB() {
   }
}
