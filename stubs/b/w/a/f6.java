// Stand-in for the storefront SDK's MailingAddress response (obfuscated b.w.a.f6).
package b.w.a;

import com.google.gson.JsonObject;

/**
 * Unlike the SDK's MailingAddress, this has no id, company or province getter.
 */
public class f6 extends Storefront.Obj implements j7 {
    public f6(JsonObject json) {
        super(json, null);
    }

    public String c() {
        return (String) a("address1");
    }

    public String d() {
        return (String) a("address2");
    }

    public String e() {
        return (String) a("city");
    }

    public String f() {
        return (String) a("country");
    }

    public String g() {
        return (String) a("firstName");
    }

    public String h() {
        return (String) a("lastName");
    }

    public String j() {
        return (String) a("phone");
    }

    public String l() {
        return (String) a("zip");
    }
}
