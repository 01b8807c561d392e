package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.ShowcaseItemDto;

import java.util.List;

public class ShowcaseEndpointsApi {
    public ApiClient apiClient;

    public ShowcaseEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** The showcase items, those of one menu when menuId is given, a page when page and size are. */
    public void a(String menuId, Integer page, Integer size, ApiCallback<List<ShowcaseItemDto>> callback) throws ApiException {
        apiClient.executeAsync("GET", ApiClient.query("/v1/showcase/items", "menuId", menuId, "page", page, "size", size), null,
                new TypeToken<List<ShowcaseItemDto>>() {}.getType(), callback);
    }
}
