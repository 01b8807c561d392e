// Stand-in for the storefront SDK's Collection response (obfuscated b.w.a.x2).
package b.w.a;

import com.google.gson.JsonObject;

public class x2 extends Storefront.Obj implements j7 {
    public x2(JsonObject json) {
        super(json, null);
    }

    /** products */
    public v8 c() {
        return (v8) a("products");
    }
}
