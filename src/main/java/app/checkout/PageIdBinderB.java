/*
 * Singleton m2.b_2 identical to PageIdBinder, passing the boxed Integer 1 to its argument's a
 * method.
 */
package app.checkout;

import b.w.a.m2;

public final class PageIdBinderB implements m2.b_2 {
   public static final PageIdBinderB INSTANCE = new PageIdBinderB();

   @Override
   public final void a(m2.a query) {
      query.a(Integer.valueOf(1));
   }

   private PageIdBinderB() {
   }
}
