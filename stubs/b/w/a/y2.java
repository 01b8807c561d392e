// Stand-in for the storefront SDK's CollectionConnection response (obfuscated b.w.a.y2).
package b.w.a;

import com.google.gson.JsonObject;

public class y2 extends Storefront.Obj {
    public y2(JsonObject json) {
        super(json, "collections");
    }

    @Override
    protected b.w.b.a.a child(String field, JsonObject json) {
        return field.equals("edges") ? new a3(json) : super.child(field, json);
    }
}
