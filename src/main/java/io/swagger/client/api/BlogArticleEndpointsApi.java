/*
 * Reads blog articles through the shared ApiClient. Paging goes into the query string, and the
 * answer is typed as a list of BlogArticleDto.
 */
package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.BlogArticleDto;

import java.util.List;

public class BlogArticleEndpointsApi {
    public ApiClient apiClient;

    public BlogArticleEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** The blog articles, a page of them when page and size are given. */
    public void a(Integer page, Integer size, ApiCallback<List<BlogArticleDto>> callback) throws ApiException {
        // The anonymous TypeToken subclass keeps the generic List<BlogArticleDto> type at run
        // time, which Gson needs to parse a JSON array into that element type; a plain List.class
        // would lose it.
        apiClient.executeAsync("GET", ApiClient.query("/v1/blog/articles", "page", page, "size", size), null,
                new TypeToken<List<BlogArticleDto>>() {}.getType(), callback);
    }
}
