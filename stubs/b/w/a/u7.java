// Stand-in for the storefront SDK's OrderLineItemConnection response (obfuscated b.w.a.u7).
package b.w.a;

import com.google.gson.JsonObject;

import java.util.List;

public class u7 extends Storefront.Obj {
    public u7(JsonObject json) {
        super(json, null);
    }

    @Override
    protected b.w.b.a.a child(String field, JsonObject json) {
        return field.equals("edges") ? new x7(json) : super.child(field, json);
    }

    /** edges */
    public List<x7> c() {
        return (List<x7>) a("edges");
    }
}
