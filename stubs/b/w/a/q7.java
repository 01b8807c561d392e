// Stand-in for the storefront SDK's OrderEdge response (obfuscated b.w.a.q7).
package b.w.a;

import com.google.gson.JsonObject;

public class q7 extends Storefront.Obj {
    public q7(JsonObject json) {
        super(json, null);
    }

    @Override
    protected b.w.b.a.a child(String field, JsonObject json) {
        return field.equals("node") ? new m7(json) : super.child(field, json);
    }

    /** node */
    public m7 c() {
        return (m7) a("node");
    }
}
