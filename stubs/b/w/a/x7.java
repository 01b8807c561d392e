// Stand-in for the storefront SDK's OrderLineItemEdge response (obfuscated b.w.a.x7).
package b.w.a;

import com.google.gson.JsonObject;

public class x7 extends Storefront.Obj {
    public x7(JsonObject json) {
        super(json, null);
    }

    @Override
    protected b.w.b.a.a child(String field, JsonObject json) {
        return field.equals("node") ? new t7(json) : super.child(field, json);
    }

    /** node */
    public t7 c() {
        return (t7) a("node");
    }
}
