package com.belrito.base.service;

import android.util.Log;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import app.checkout.AuthCallback;
import app.checkout.ui.AppUtils;
import app.data.ApiHelper;
import io.swagger.client.ApiException;
import io.swagger.client.api.AuthenticationEndpointsApi;
import io.swagger.client.model.AuthenticateDto;

/**
 * The push service: a new push token authenticates the app with its maker's backend again (AuthCallback
 * keeps the backend token), then registers this device with the new token.
 */
public class FirebaseMessageService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        AuthenticateDto body = ApiHelper.a(getString(R.string.shop_domain), AppUtils.isNotPreviewBuild()
                ? AuthenticateDto.EnvironmentEnum.LIVE : AuthenticateDto.EnvironmentEnum.PREVIEW, AppUtils.getAndroidId());
        try {
            new AuthenticationEndpointsApi(BelritoApplication.instance.apiClient).a(body, new AuthCallback(this) {
                @Override
                public void onSuccess(Object obj, int statusCode, Map headers) {
                    super.onSuccess(obj, statusCode, headers);
                    AppUtils.subscribeNotification(token);
                }
            });
        } catch (ApiException e) {
            Log.e("FirebaseMessageService", "authenticate: " + e);
        }
    }
}
