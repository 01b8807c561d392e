/*
 * Wraps the single GET of the initial config, which sends no body and names InitialConfigDTO as
 * the type the callback receives. The shared ApiClient does the request and the callback delivery.
 */
package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import io.swagger.client.model.InitialConfigDTO;

/**
 * Holds no state of its own beyond the client handed in, so one ApiClient can serve every endpoint
 * class.
 */
public class ApplicationConfigEndpointsApi {
    public ApiClient apiClient;

    public ApplicationConfigEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** The initial config: application settings, integrations, categories, menus, social media. */
    public void b(ApiCallback<InitialConfigDTO> callback) throws ApiException {
        apiClient.executeAsync("GET", "/v1/application/initial-config", null, InitialConfigDTO.class, callback);
    }
}
