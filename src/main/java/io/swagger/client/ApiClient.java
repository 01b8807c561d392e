/*
 * Every call goes through executeAsync. It joins Hosts.url(BASE_PATH) with the path, serializes
 * the body with a Gson that carries Joda DateTime as strings, adds the bearer header if a token is
 * set, and enqueues the call. The callback sends network errors, non-2xx replies and parse errors
 * to onFailure, and parsed results to onSuccess. The token is read at each call, so setAccessToken
 * must come before the calls that need it.
 */
package io.swagger.client;

import com.belrito.Hosts;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import app.network.HttpTrafficInterceptor;

import org.joda.time.DateTime;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;

/**
 * The client of the app maker's backend: JSON over okhttp, the access token sent as a bearer token.
 * Calls are asynchronous and their {@link ApiCallback} runs on okhttp's thread.
 */
public class ApiClient {
    public static final String BASE_PATH = "https://api.belrito.example";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient httpClient = new OkHttpClient();
    private final Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new TypeAdapter<DateTime>() {
        @Override
        public void write(JsonWriter out, DateTime value) throws IOException {
            // A null DateTime is written as JSON null and any other as its ISO toString, which
            // read parses back with the DateTime(String) constructor.
            out.value(value == null ? null : value.toString());
        }

        @Override
        public DateTime read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return new DateTime(in.nextString());
        }
    }).create();
    private String accessToken;

    public ApiClient() {
        httpClient.interceptors().add(new HttpTrafficInterceptor());
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** The path with the query parameters of the given name/value pairs that are not null. */
    public static String query(String path, Object... pairs) {
        StringBuilder url = new StringBuilder(path);
        for (int i = 0; i < pairs.length; i += 2) {
            // Arguments alternate name and value, and a null value drops its pair: query("/p",
            // "a", 1, "b", null, "c", "x y") gives /p?a=1&c=x+y. An odd argument count throws
            // ArrayIndexOutOfBoundsException.
            if (pairs[i + 1] != null) {
                try {
                    url.append(url.indexOf("?") < 0 ? '?' : '&').append(pairs[i]).append('=')
                            .append(URLEncoder.encode(String.valueOf(pairs[i + 1]), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return url.toString();
    }

    /**
     * Sends method path with body as JSON (none when null); the answer is parsed as returnType
     * (not at all when null) and handed to callback.
     */
    public <T> void executeAsync(String method, String path, Object body, final Type returnType, final ApiCallback<T> callback) {
        Request.Builder request = new Request.Builder().url(Hosts.url(BASE_PATH) + path)
                .method(method, body == null && !"POST".equals(method) ? null : RequestBody.create(JSON, body == null ? "" : gson.toJson(body)));
        if (accessToken != null) {
            request.header("Authorization", "Bearer " + accessToken);
        }
        httpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Network failures report status 0 and null headers.
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read once as a string, so the same text serves both the error
                // exception and the parse.
                String text = response.body().string();
                if (!response.isSuccessful()) {
                    callback.onFailure(new ApiException(response.message(), response.code(), text), response.code(), response.headers().toMultimap());
                    return;
                }
                T result;
                try {
                    // A null returnType or an empty body passes a null result to onSuccess; a Gson
                    // parse error goes to onFailure with the success code and the raw text.
                    result = returnType == null || text.isEmpty() ? null : gson.<T>fromJson(text, returnType);
                } catch (RuntimeException e) {
                    callback.onFailure(new ApiException(e.getMessage(), response.code(), text), response.code(), response.headers().toMultimap());
                    return;
                }
                callback.onSuccess(result, response.code(), response.headers().toMultimap());
            }
        });
    }
}
