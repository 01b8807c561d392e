package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.Chat;
import io.swagger.client.model.Message;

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

    /** Sends a message of a device or of an email: to the body's chatId, or in a new chat when it has none. */
    public void sendMessageAsync(Message body, String deviceId, String email, ApiCallback<Message> callback) throws ApiException {
        apiClient.executeAsync("POST", ApiClient.query("/v1/chats/messages", "deviceId", deviceId, "email", email), body, Message.class, callback);
    }
}
