/*
 * Gets the credentials that two loyalty integrations need before their pages can show. Both
 * methods share the name a, and Java picks between them by the body's type:
 * LoyaltyLionInitRequestDTO leads to the LoyaltyLion path, and SmileInitDTO to the Smile path.
 */
package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import io.swagger.client.model.LoyaltyLionCredentialDTO;
import io.swagger.client.model.LoyaltyLionInitRequestDTO;
import io.swagger.client.model.SmileCredentialDTO;
import io.swagger.client.model.SmileInitDTO;

public class LoyaltyIntegrationEndpointsApi {
    public ApiClient apiClient;

    public LoyaltyIntegrationEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** The signed customer identity for LoyaltyLion. */
    public void a(LoyaltyLionInitRequestDTO body, ApiCallback<LoyaltyLionCredentialDTO> callback) throws ApiException {
        // The body carries the customer's email and id; the answer carries an auth token and its
        // date.
        apiClient.executeAsync("POST", "/v1/loyalty/loyaltylion", body, LoyaltyLionCredentialDTO.class, callback);
    }

    /** The customer's Smile.io page. */
    public void a(SmileInitDTO body, ApiCallback<SmileCredentialDTO> callback) throws ApiException {
        // Only the customer id is sent; the answer is a single URL.
        apiClient.executeAsync("POST", "/v1/loyalty/smile", body, SmileCredentialDTO.class, callback);
    }
}
