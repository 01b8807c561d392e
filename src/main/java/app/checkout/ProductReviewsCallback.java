/*
 * Forwards a product review response wrapper to a ResultCallback: a non-null wrapper is reported
 * as success with the wrapper as its only result, while a null body and any failure are both
 * reported as false with no results.
 */
package app.checkout;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.ProductReviewResponseWrapper;

import java.util.Map;

public final class ProductReviewsCallback implements ApiCallback {
    public final ResultCallback callback;

    public ProductReviewsCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object result, int statusCode, Map map) {
        final  ProductReviewResponseWrapper productReviewResponseWrapper = (ProductReviewResponseWrapper) result;
        // A null body is reported exactly like a failure, so receivers cannot tell it apart from
        // an error response.
        if (productReviewResponseWrapper != null){
            callback.onResult(true, productReviewResponseWrapper);
        } else {
            callback.onResult(false);
        }
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map map) {
        callback.onResult(false);
    }

    @Override
    public void onUploadProgress(final long uploaded, final long total, final boolean done) {
    }

    @Override
    public void onDownloadProgress(final long downloaded, final long total, final boolean done) {
    }
}
