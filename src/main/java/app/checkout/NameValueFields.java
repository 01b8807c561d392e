/*
 * Singleton ja that passes the names name and then value, in that order, to its argument's a
 * method.
 */
package app.checkout;

import b.w.a.ia;
import b.w.a.ja;

public final class NameValueFields implements ja {
   public static final NameValueFields INSTANCE = new NameValueFields();

   @Override
   public final void a(ia query) {
      query.a("name");
      query.a("value");
   }

   private NameValueFields() {
   }
}
