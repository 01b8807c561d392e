/*
 * Turns a successful list-of-strings response into ProductName objects and reports them through
 * ResultCallback, or forwards the exception and status code on failure. Progress callbacks do
 * nothing.
 */
package app.checkout;

import app.contact.model.ProductName;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProductNamesCallback implements ApiCallback {

    public final ResultCallback callback;

    public ProductNamesCallback(final ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object result, final int statusCode, final Map map) {
        final List<String> result1 = (List<String>) result;
        final ArrayList<ProductName> productNames = new ArrayList<>();
        // A null or empty response still reports success, with an empty list; for example a null
        // result yields onResult(true, []).
        if(result1 != null && result1.size() > 0){
            for(final String productName : result1) {
                productNames.add(new ProductName(productName));
            }
        }
        callback.onResult(true, productNames);
    }

    @Override
    public void onFailure(final ApiException e, final int statusCode, final Map map) {
        // The exception and then the status code are passed as the results, so receivers must read
        // them by position.
        callback.onResult(false, e, statusCode);
    }

    @Override
    public void onUploadProgress(final long uploaded, final long total, final boolean done) {

    }

    @Override
    public void onDownloadProgress(final long downloaded, final long total, final boolean done) {

    }
}
