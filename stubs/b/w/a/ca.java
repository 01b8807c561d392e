// Stand-in for the storefront SDK's QueryRoot response (obfuscated b.w.a.ca).
package b.w.a;

import com.google.gson.JsonObject;

import java.util.List;

public class ca extends Storefront.Obj {
    public ca(JsonObject json) {
        super(json, null);
    }

    /** node */
    public j7 d() {
        return (j7) a("node");
    }

    /** nodes */
    public List<j7> e() {
        return (List<j7>) a("nodes");
    }

    /** shop */
    public Storefront.Shop f() {
        return (Storefront.Shop) a("shop");
    }
}
