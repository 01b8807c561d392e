/*
 * Converts a review summary response into a Measurement, putting the average rating in ratio and
 * the review count in timestamp, and reports it as a success; a failure reports false with no
 * results.
 */
package app.checkout;

import app.contact.model.Measurement;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.ProductReviewSummaryDto;

import java.util.Map;

public final class ProductReviewSummaryCallback implements ApiCallback {
    public final ResultCallback callback;

    public ProductReviewSummaryCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object result, int statusCode, Map map) {
        final  ProductReviewSummaryDto summaryData = (ProductReviewSummaryDto) result;
        // These defaults leave ratio 0 and timestamp 0 when the response is null, so every success
        // report carries a Measurement.
        Measurement review = new Measurement();
        review.ratio = 0f;
        review.timestamp = 0L;
        if (summaryData != null){
            review = new Measurement();
            // A missing average rating becomes 0; for example averageRating 4.5 with reviewCount
            // 12 gives ratio 4.5f and timestamp 12.
            review.ratio = summaryData.averageRating == null ? 0f : summaryData.averageRating.floatValue();
            review.timestamp = summaryData.reviewCount;
        }
        callback.onResult(true, review);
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
