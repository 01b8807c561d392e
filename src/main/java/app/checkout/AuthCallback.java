/*
 * Handles the authentication API reply. On success it casts the result to AuthenticateResponseDto,
 * stores its token as the application-wide access token, then fetches chat messages with that same
 * token. The failure and progress callbacks do nothing.
 */
package app.checkout;

import app.checkout.ui.AppUtils;

import com.belrito.BelritoApplication;
import com.belrito.base.service.FirebaseMessageService;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.AuthenticateResponseDto;

import java.util.Map;

public class AuthCallback implements ApiCallback {
    public AuthCallback(FirebaseMessageService service) {
    }

    @Override
    public void onSuccess(Object obj, int statusCode, Map headers) {
        // Any other response type makes this cast throw ClassCastException before the token is
        // stored.
        AuthenticateResponseDto result = (AuthenticateResponseDto) obj;
        // Store the returned token and hand it on
        AppUtils.fetchChatMessages(BelritoApplication.instance.accessToken = result.token, EmptyResultCallbackB.INSTANCE);
    }

    @Override
    public void onUploadProgress(long bytes, long contentLength, boolean done) {
    }

    @Override
    public void onFailure(ApiException apiException, int statusCode, Map headers) {
    }

    @Override
    public void onDownloadProgress(long bytes, long contentLength, boolean done) {
    }
}
