/*
 * Singleton a9 with the same body as CursorPageFields: cursor, then a freshly built
 * StartupLoader.buildProductQuery result, passed to its argument.
 */
package app.checkout;

import b.w.a.a9;
import b.w.a.z8;

public final class CursorPageFieldsB implements a9 {
   public static final CursorPageFieldsB INSTANCE = new CursorPageFieldsB();

   @Override
   public final void a(z8 query) {
      query.a("cursor");
      query.a(StartupLoader.buildProductQuery());
   }

   private CursorPageFieldsB() {
   }
}
