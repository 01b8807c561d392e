// Stand-in for the storefront SDK's graph client (the code reaches it through the app's getGraphClient(), by
// no name): POSTs query and mutation text to the shop's storefront GraphQL endpoint with okhttp3. The base
// URL goes through the one setting, com.belrito.Hosts.
package b.w.a;

import com.belrito.Hosts;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class GraphClient {
    public static final String API_VERSION = "2020-01";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** The endpoint, https://<shop domain>/api/<version>/graphql unless the setting moves it. */
    public final String url;
    private final String accessToken;

    public GraphClient(String shopDomain, String accessToken) {
        url = Hosts.url("https://" + shopDomain) + "/api/" + API_VERSION + "/graphql";
        this.accessToken = accessToken;
    }

    /** A query; the text is the root's whole document. */
    public GraphCall a(da query) {
        return new GraphCall(query.a.toString(), false);
    }

    /** A mutation; the text is the root's whole document. */
    public GraphCall a(h7 mutation) {
        return new GraphCall("mutation" + mutation.a, true);
    }

    public final class GraphCall {
        private final String text;
        private final boolean mutation;

        GraphCall(String text, boolean mutation) {
            this.text = text;
            this.mutation = mutation;
        }

        /** Sends the call; callback gets the result on okhttp's thread. */
        public void a(Function1<f_2, Unit> callback) {
            JsonObject body = new JsonObject();
            body.addProperty("query", text);
            Request request = new Request.Builder().url(url)
                    .header("X-Shopify-Storefront-Access-Token", accessToken != null ? accessToken : "")
                    .post(RequestBody.create(JSON, body.toString())).build();
            b.w.a.a.a().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.invoke(new f_2.a(e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    f_2 result;
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            throw new IOException("HTTP " + r.code());
                        }
                        result = new f_2.b_2(read(JsonParser.parseString(r.body().string()).getAsJsonObject()));
                    } catch (Exception e) {
                        result = new f_2.a(e);
                    }
                    callback.invoke(result);
                }
            });
        }

        k_2 read(JsonObject json) {
            JsonElement errors = json.get("errors");
            boolean hasErrors = errors != null && errors.isJsonArray() && errors.getAsJsonArray().size() > 0;
            JsonElement data = json.get("data");
            if (data == null || !data.isJsonObject()) {
                return new k_2(hasErrors, null);
            }
            JsonObject fields = data.getAsJsonObject();
            return new k_2(hasErrors, mutation ? new Storefront.Obj(fields, null) : new ca(fields));
        }
    }
}
