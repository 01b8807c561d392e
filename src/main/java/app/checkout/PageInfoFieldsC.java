/*
 * Singleton g8 passing hasNextPage before hasPreviousPage, the reverse of PageInfoFields and
 * PageInfoFieldsB, to its argument's a method.
 */
package app.checkout;

import b.w.a.f8;
import b.w.a.g8;

public final class PageInfoFieldsC implements g8 {
   public static final PageInfoFieldsC INSTANCE = new PageInfoFieldsC();

   @Override
   public final void a(f8 query) {
      query.a("hasNextPage");
      query.a("hasPreviousPage");
   }

   private PageInfoFieldsC() {
   }
}
