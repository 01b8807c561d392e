package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.Chat;

import java.util.List;

public class ChatEndpointsApi {
    public ApiClient apiClient;

    public ChatEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** The chats of a device or of an email; the parameters left null are not sent. */
    public void getChatsAsync(String deviceId, String customerId, String status, Integer page, Integer size, String email,
                              ApiCallback<List<Chat>> callback) throws ApiException {
        apiClient.executeAsync("GET", ApiClient.query("/v1/chats", "deviceId", deviceId, "customerId", customerId,
                "status", status, "page", page, "size", size, "email", email), null, new TypeToken<List<Chat>>() {}.getType(), callback);
    }
}
