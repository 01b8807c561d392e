// Stand-in for the storefront SDK's card client call (obfuscated b.w.a.jb.d): POSTs the card as JSON to the
// vault URL from the shop's payment settings and reads the token from the answer's "id".
package b.w.a.jb;

import android.os.Handler;

import b.w.a.b_2;
import b.w.a.c_2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class d {
    private final c_2 card;
    private final HttpUrl url;
    private final Call.Factory callFactory;

    public d(c_2 card, HttpUrl url, Call.Factory callFactory) {
        this.card = card;
        this.url = url;
        this.callFactory = callFactory;
    }

    /** Sends the card; callback gets the result on handler, or on okhttp's thread when handler is null. */
    public void a(Handler handler, Function1<b_2, Unit> callback) {
        JsonObject fields = new JsonObject();
        fields.addProperty("number", card.a);
        fields.addProperty("first_name", card.b_4);
        fields.addProperty("last_name", card.c);
        fields.addProperty("month", card.d_3);
        fields.addProperty("year", card.e);
        fields.addProperty("verification_value", card.f);
        JsonObject body = new JsonObject();
        body.add("credit_card", fields);
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        callFactory.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(new b_2.a(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                b_2 result;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    result = new b_2.b_3(JsonParser.parseString(r.body().string()).getAsJsonObject().get("id").getAsString());
                } catch (Exception e) {
                    result = new b_2.a(e);
                }
                deliver(result);
            }

            private void deliver(b_2 result) {
                if (handler != null) {
                    handler.post(() -> callback.invoke(result));
                } else {
                    callback.invoke(result);
                }
            }
        });
    }
}
