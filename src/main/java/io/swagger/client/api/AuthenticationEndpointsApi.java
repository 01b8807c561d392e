package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import io.swagger.client.model.AuthenticateDto;
import io.swagger.client.model.AuthenticateResponseDto;
import io.swagger.client.model.MobileLoginDto;
import io.swagger.client.model.ShopneyMobileLoginSuccessDto;

public class AuthenticationEndpointsApi {
    public ApiClient apiClient;

    public AuthenticationEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** Authenticates the app; the answer holds the token that the other calls send. */
    public void a(AuthenticateDto body, ApiCallback<AuthenticateResponseDto> callback) throws ApiException {
        apiClient.executeAsync("POST", "/v1/authenticate", body, AuthenticateResponseDto.class, callback);
    }

    /** The preview app's login; a wrong email or password fails with "login.invalid" in the body. */
    public void loginAsync(MobileLoginDto body, ApiCallback<ShopneyMobileLoginSuccessDto> callback) {
        apiClient.executeAsync("POST", "/v1/auth/login", body, ShopneyMobileLoginSuccessDto.class, callback);
    }
}
