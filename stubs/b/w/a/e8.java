// Stand-in for the storefront SDK's PageInfo response (obfuscated b.w.a.e8).
package b.w.a;

import com.google.gson.JsonObject;

public class e8 extends Storefront.Obj {
    public e8(JsonObject json) {
        super(json, null);
    }

    /** hasNextPage */
    public Boolean c() {
        return (Boolean) a("hasNextPage");
    }

    /** hasPreviousPage */
    public Boolean d() {
        return (Boolean) a("hasPreviousPage");
    }
}
