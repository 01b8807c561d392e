// Stand-in for the storefront SDK's default HTTP client (obfuscated b.w.a.a): one okhttp3 client for its calls.
package b.w.a;

import okhttp3.OkHttpClient;

public final class a {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private a() {
    }

    public static OkHttpClient a() {
        return CLIENT;
    }
}
