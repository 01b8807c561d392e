// Stand-in for the storefront SDK's Product response (obfuscated b.w.a.t8).
package b.w.a;

import com.google.gson.JsonObject;

public class t8 extends Storefront.Obj implements j7 {
    public t8(JsonObject json) {
        super(json, null);
    }
}
