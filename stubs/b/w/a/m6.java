// Stand-in for the storefront SDK's MailingAddressInput (obfuscated b.w.a.m6): the address a mutation sends.
package b.w.a;

import b.w.b.a.f_2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the SDK's MailingAddressInput, this has no company or province setter.
 */
public class m6 {
    private final LinkedHashMap<String, String> fields = new LinkedHashMap<>();

    public m6 a(String address1) {
        fields.put("address1", address1);
        return this;
    }

    public m6 b(String address2) {
        fields.put("address2", address2);
        return this;
    }

    public m6 c(String city) {
        fields.put("city", city);
        return this;
    }

    public m6 e(String country) {
        fields.put("country", country);
        return this;
    }

    public m6 f(String firstName) {
        fields.put("firstName", firstName);
        return this;
    }

    public m6 g(String lastName) {
        fields.put("lastName", lastName);
        return this;
    }

    public m6 h(String phone) {
        fields.put("phone", phone);
        return this;
    }

    public m6 j(String zip) {
        fields.put("zip", zip);
        return this;
    }

    /** Appends the input object, {address1:"...",...}, as a mutation argument. */
    public void a(StringBuilder builder) {
        builder.append('{');
        String separator = "";
        for (Map.Entry<String, String> field : fields.entrySet()) {
            builder.append(separator).append(field.getKey()).append(':');
            f_2.a(builder, field.getValue());
            separator = ",";
        }
        builder.append('}');
    }
}
