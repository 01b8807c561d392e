/*
 * Asks the backend to convert an amount: the CurrencyRateDto goes out as a POST body and the
 * answer is parsed into CurrencyRateResponseDto for the callback.
 */
package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import io.swagger.client.model.CurrencyRateDto;
import io.swagger.client.model.CurrencyRateResponseDto;

public class LocationEndpointsApi {
    public ApiClient apiClient;

    public LocationEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** Converts an amount between two currencies. */
    public void a(CurrencyRateDto body, ApiCallback<CurrencyRateResponseDto> callback) throws ApiException {
        // This is a POST rather than a GET, because the amount and the currencies travel in the
        // body.
        apiClient.executeAsync("POST", "/v1/location/currency-rate", body, CurrencyRateResponseDto.class, callback);
    }
}
