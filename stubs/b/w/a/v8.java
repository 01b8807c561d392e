// Stand-in for the storefront SDK's ProductConnection response (obfuscated b.w.a.v8).
package b.w.a;

import com.google.gson.JsonObject;

import java.util.List;

public class v8 extends Storefront.Obj {
    public v8(JsonObject json) {
        super(json, "products");
    }

    @Override
    protected b.w.b.a.a child(String field, JsonObject json) {
        return field.equals("edges") ? new y8(json) : super.child(field, json);
    }

    /** edges */
    public List<y8> c() {
        return (List<y8>) a("edges");
    }

    /** pageInfo */
    public e8 d() {
        return (e8) a("pageInfo");
    }
}
