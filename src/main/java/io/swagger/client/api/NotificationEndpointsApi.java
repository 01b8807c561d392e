/*
 * Reports push notification events and device registration to the backend. None of these calls
 * expects a parsed answer, so each passes null as the answer type along with a Void callback. Ids
 * go into the path, and DTOs go as the body.
 */
package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

import io.swagger.client.model.DeviceDto;
import io.swagger.client.model.InformMeDto;

public class NotificationEndpointsApi {
    public ApiClient apiClient;

    public NotificationEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** Reports that the push notification with this id was opened. */
    public void a(String notificationId, ApiCallback<Void> callback) throws ApiException {
        // A null body and a null answer type: the notification id in the path is the whole
        // message.
        apiClient.executeAsync("POST", "/v1/notification/" + notificationId + "/opened", null, null, callback);
    }

    /**
     * Registers the device and its push token; the DeviceDto is the body.
     */
    public void subscribeDeviceAsync(DeviceDto body, ApiCallback<Void> callback) throws ApiException {
        apiClient.executeAsync("POST", "/v1/notification/devices", body, null, callback);
    }

    /**
     * Uses DELETE on the device's own path, so no body is needed to unsubscribe.
     */
    public void unsubscribeDeviceAsync(String deviceId, ApiCallback<Void> callback) throws ApiException {
        apiClient.executeAsync("DELETE", "/v1/notification/devices/" + deviceId, null, null, callback);
    }

    /** Asks to be told when a product is back in stock. */
    public void informMeAsync(InformMeDto body, ApiCallback<Void> callback) throws ApiException {
        // The InformMeDto names the product, the optional variant and the email to tell.
        apiClient.executeAsync("POST", "/v1/notification/inform-me", body, null, callback);
    }
}
