// Stand-in for the storefront SDK's CheckoutLineItem response (obfuscated b.w.a.x1).
package b.w.a;

import com.google.gson.JsonObject;

public class x1 extends Storefront.Obj {
    public x1(JsonObject json) {
        super(json, null);
    }

    /** variant */
    public b.w.b.a.a e() {
        return (b.w.b.a.a) a("variant");
    }
}
