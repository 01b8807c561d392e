// Stand-in for the storefront SDK's GraphQL response base (obfuscated b.w.b.a.a): the fields of one JSON object.
package b.w.b.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class a {
    /** Field values by key: scalars, responses, and lists of them. */
    public final HashMap<String, Object> b_4 = new HashMap<>();

    /** Reads json's fields; each subclass calls it once its own state is set. */
    protected final void read(JsonObject json) {
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            b_4.put(entry.getKey(), value(entry.getKey(), entry.getValue()));
        }
    }

    public Object a(String field) {
        return b_4.get(c(field));
    }

    /** The key a field is stored under. */
    public String c(String field) {
        return field;
    }

    /** The response for an object value of field. */
    protected abstract a child(String field, JsonObject json);

    /** A scalar value of field: IDs become d, other strings stay. */
    protected Object scalar(String field, String value) {
        return field.equals("id") ? new d(value) : value;
    }

    private Object value(String field, JsonElement value) {
        if (value.isJsonNull()) {
            return null;
        }
        if (value.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : value.getAsJsonArray()) {
                list.add(value(field, item));
            }
            return list;
        }
        if (value.isJsonObject()) {
            return child(field, value.getAsJsonObject());
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            return number.contains(".") || number.contains("e") ? (Object) primitive.getAsDouble() : (Object) primitive.getAsInt();
        }
        return scalar(field, primitive.getAsString());
    }
}
