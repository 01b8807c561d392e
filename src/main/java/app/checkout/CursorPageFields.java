/*
 * Singleton a9 that passes the name cursor, then the result of StartupLoader.buildProductQuery,
 * which is built anew on every call to a.
 */
package app.checkout;

import b.w.a.a9;
import b.w.a.z8;

public final class CursorPageFields implements a9 {
   public static final CursorPageFields INSTANCE = new CursorPageFields();

   @Override
   public final void a(z8 query) {
      query.a("cursor");
      query.a(StartupLoader.buildProductQuery());
   }

   private CursorPageFields() {
   }
}
