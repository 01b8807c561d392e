// Stand-in for the storefront SDK's CollectionEdge response (obfuscated b.w.a.a3).
package b.w.a;

import com.google.gson.JsonObject;

public class a3 extends Storefront.Obj {
    public a3(JsonObject json) {
        super(json, "collections");
    }

    @Override
    protected b.w.b.a.a child(String field, JsonObject json) {
        return field.equals("node") ? new x2(json) : super.child(field, json);
    }
}
