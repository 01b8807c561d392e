/*
 * Singleton m2.b_2 whose a method passes the boxed Integer 1 to its argument, the same value on
 * every call.
 */
package app.checkout;

import b.w.a.m2;

public final class PageIdBinder implements m2.b_2 {
   public static final PageIdBinder INSTANCE = new PageIdBinder();

   @Override
   public final void a(m2.a query) {
      query.a(Integer.valueOf(1));
   }

   private PageIdBinder() {
   }
}
