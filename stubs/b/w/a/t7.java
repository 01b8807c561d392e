// Stand-in for the storefront SDK's OrderLineItem response (obfuscated b.w.a.t7).
package b.w.a;

import com.google.gson.JsonObject;

public class t7 extends Storefront.Obj {
    public t7(JsonObject json) {
        super(json, null);
    }

    /** variant */
    public b.w.b.a.a f() {
        return (b.w.b.a.a) a("variant");
    }
}
