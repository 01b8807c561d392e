/*
 * Covers the review features of the backend's integration paths: the sort option names, a
 * product's summary, its review list, and posting a review. Each method builds its path, then
 * hands the method, body and answer type to the shared ApiClient, which reports through the
 * callback. The product id is used as a path segment.
 */
package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.CreateProductReviewRequest;
import io.swagger.client.model.ProductReviewResponseWrapper;
import io.swagger.client.model.ProductReviewSummaryDto;

import java.util.List;

public class IntegrationEndpointsApi {
    public ApiClient apiClient;

    public IntegrationEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** The names of the review sort options. */
    public void a(ApiCallback<List<String>> callback) throws ApiException {
        // TypeToken keeps the List<String> element type, which Gson needs for a JSON array of
        // names.
        apiClient.executeAsync("GET", "/v1/integration/review-sort-options", null, new TypeToken<List<String>>() {}.getType(), callback);
    }

    /** The review summary (average rating, count) of the product with this numeric id. */
    public void getProductReviewsAsync(String productId, ApiCallback<ProductReviewSummaryDto> callback) throws ApiException {
        // The summary sits one segment below the product's reviews path.
        apiClient.executeAsync("GET", "/v1/integration/reviews/" + productId + "/summary", null, ProductReviewSummaryDto.class, callback);
    }

    /** The reviews of the product with this numeric id. */
    public void getProductReviewListAsync(String productId, ApiCallback<ProductReviewResponseWrapper> callback) throws ApiException {
        // The same path without the summary segment returns the review list, wrapped in an object
        // rather than as a bare array.
        apiClient.executeAsync("GET", "/v1/integration/reviews/" + productId, null, ProductReviewResponseWrapper.class, callback);
    }

    /**
     * Posts the new review and passes null as the answer type, matching the Void callback, which
     * gets no parsed object.
     */
    public void createProductReviewAsync(CreateProductReviewRequest body, ApiCallback<Void> callback) throws ApiException {
        apiClient.executeAsync("POST", "/v1/integration/reviews", body, null, callback);
    }
}
