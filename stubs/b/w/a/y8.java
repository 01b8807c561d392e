// Stand-in for the storefront SDK's ProductEdge response (obfuscated b.w.a.y8).
package b.w.a;

import com.google.gson.JsonObject;

public class y8 extends Storefront.Obj {
    public y8(JsonObject json) {
        super(json, "products");
    }

    @Override
    protected b.w.b.a.a child(String field, JsonObject json) {
        return field.equals("node") ? new t8(json) : super.child(field, json);
    }

    /** cursor */
    public String c() {
        return (String) a("cursor");
    }
}
