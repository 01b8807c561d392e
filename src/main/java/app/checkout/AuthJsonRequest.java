/*
 * Volley JSON request that adds four headers to every call: JSON content type, accepts, a fixed
 * checkout API version and the storefront access token. Method, URL, body and listeners pass
 * straight to JsonObjectRequest.
 */
package app.checkout;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.data.ApiHelper;

import app.model2.v2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AuthJsonRequest extends JsonObjectRequest {

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("content-type", "application/json");
        headers.put("accepts", "*/*");
        headers.put("x-shopify-checkout-version", "2019-03-18");
        // Looked up anew on every getHeaders call, so each request carries the current shop
        // config's token.
        headers.put("X-Shopify-Storefront-Access-Token", ApiHelper.getShopConfig(v2.C()).getStorefrontToken());
        return headers;
    }

    public AuthJsonRequest(int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
