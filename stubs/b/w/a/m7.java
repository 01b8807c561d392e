// Stand-in for the storefront SDK's Order response (obfuscated b.w.a.m7).
package b.w.a;

import com.google.gson.JsonObject;

public class m7 extends Storefront.Obj implements j7 {
    public m7(JsonObject json) {
        super(json, null);
    }

    @Override
    protected b.w.b.a.a child(String field, JsonObject json) {
        return field.equals("lineItems") ? new u7(json) : super.child(field, json);
    }

    /** lineItems */
    public u7 e() {
        return (u7) a("lineItems");
    }
}
