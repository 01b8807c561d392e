/*
 * Starts a monitoring session by POSTing a JSON request to the server's sessions/start path, then
 * turns the reply into session info or a typed exception. The request combines cached device info,
 * one enabled entry per plugin, the configured metadata, the connection token and whether the host
 * is a Flutter app. Several collaborators are cast to concrete types, so other implementations of
 * their interfaces fail with a ClassCastException.
 */
package app.net.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.monitor.Module;
import app.monitor.settings.EncryptionSettings;
import app.session.config.SessionConfig;
import app.session.request.DeviceInfo;
import app.session.request.ErrorResponse;
import app.session.request.SessionInfo;
import app.session.request.StartSessionRequest;
import app.session.sdk.SdkConfig;
import app.session.sdk.SdkConfigHolder;
import app.session.sdk.SdkConfigImpl;
import com.appspector.sdk.core.session.ServerErrorException;
import com.appspector.sdk.core.session.SessionProtocolException;
import com.appspector.sdk.core.session.SessionRejectedException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lombok.SneakyThrows;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class SessionStarter implements SessionApi {
    public final List<Module> plugins;
    public final DeviceInfoSource deviceInfo;
    public final SessionConfig metadataProvider;
    public final ObjectMapper objectMapper;
    public final HttpClient sessionClient;
    public final String apiKey;
    public final SdkConfig sdkConfig;
    public final EncryptionPolicy encryptionPolicy;

    public SessionStarter(@NonNull HttpClient sessionClient,
                          @NonNull DeviceInfoSource deviceInfo,
                          @NonNull SdkConfig sdkConfig,
                          @NonNull SessionConfig metadataProvider,
                          @NonNull EncryptionPolicy encryptionPolicy,
                          @NonNull List<Module> plugins,
                          @NonNull ObjectMapper objectMapper,
                          @NonNull String apiKey) {
        this.sessionClient = sessionClient;
        this.apiKey = apiKey;
        this.objectMapper = objectMapper;
        this.plugins = plugins;
        this.deviceInfo = deviceInfo;
        this.sdkConfig = sdkConfig;
        this.metadataProvider = metadataProvider;
        this.encryptionPolicy = encryptionPolicy;
    }

    @NonNull
    @SneakyThrows
    public SessionInfo startSession(@Nullable String connectionToken) throws ConnectException {
        DeviceInfo deviceInfo = ((DeviceInfoProvider) this.deviceInfo).getDeviceInfo();
        EncryptionSettings encryption = (EncryptionSettings) encryptionPolicy;
        // Any enabled encryption setting ends the call with an exception before any request is
        // built or sent.
        if (encryption.enabled) {
            if (encryption.key != null) {
                throw new RuntimeException("Encryption is not allowed");
            }
            throw null;
        }

        List<Module> plugins = this.plugins;
        // Every plugin is reported as enabled, in list order; an empty plugin list gives an empty
        // monitors list.
        LinkedList<StartSessionRequest.MonitorInfo> monitors = new LinkedList<>();
        for (Module plugin : plugins) {
            monitors.add(new StartSessionRequest.MonitorInfo(plugin.getName(), true));
        }

        Map<String, String> metadata = metadataProvider.getMetadata();
        SdkConfigHolder holder = (SdkConfigHolder) ((SdkConfigImpl) sdkConfig).holder;
        // The host app is a Flutter app when the Flutter application class can be loaded
        boolean flutter = false;
        try {
            // initialize=false keeps the class's static initializers from running, and the lookup
            // uses the class loader that loaded the config holder.
            Class.forName("io.flutter.app.FlutterApplication", false, holder.getClass().getClassLoader());
            flutter = true;
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Not a Flutter app.
        }

        // The mode string is "flutter" or "native" depending on the check above, while the null
        // third argument and the trailing 2 are fixed.
        StartSessionRequest request = new StartSessionRequest(
                apiKey,
                connectionToken,
                null,
                deviceInfo,
                monitors,
                metadata,
                flutter ? "flutter" : "native",
                2);
        String serialized;
        try {
            serialized = objectMapper.writeValueAsString(request);
        } catch (Throwable throwable) {
            // Any serialization failure, even an Error, becomes a SessionProtocolException that
            // keeps the cause.
            throw new SessionProtocolException("Serialization start session request failed", throwable);
        }

        // With SDK version 1.3.6, platform P and OS version V, the header reads "SampleAgent/1.3.6
        // (P-V)".
        Map<String, String> headers = Collections.singletonMap("User-Agent", String.format(Locale.US,
                "SampleAgent/%s (%s-%s)",
                "1.3.6",
                deviceInfo.platform,
                deviceInfo.osVersion));

        HttpSessionClient client = (HttpSessionClient) sessionClient;
        Request.Builder requestBuilder = new Request.Builder();
        HttpUrl.Builder urlBuilder = client.baseUrl.newBuilder();
        // Appends "sessions/start" to the base URL one path segment at a time
        urlBuilder.addPathSegments("sessions/start");
        requestBuilder.url(urlBuilder.build());
        requestBuilder.headers(Headers.of(headers));
        requestBuilder.method("POST", RequestBody.create(HttpSessionClient.jsonMediaType, serialized));
        HttpResponse response = client.execute(requestBuilder.build());
        String body = response.body;
        // Only 200 counts as success, and 500 or above means a server error. Every other code,
        // including other 2xx and 4xx, is read as an error body whose code is passed on with the
        // status, and an unreadable body maps to UNKNOWN.
        if (response.code == 200) {
            try {
                // A 200 reply whose body cannot be parsed is treated as a protocol error, not as a
                // rejection.
                return objectMapper.readValue(body, SessionInfo.class);
            } catch (IOException exc) {
                throw new SessionProtocolException("Deserialization response failed", exc);
            }
        } else if (response.code >= 500) {
            throw new ServerErrorException();
        } else {
            try {
                throw new SessionRejectedException(objectMapper.readValue(body, ErrorResponse.class).errorCode,
                        response.code);
            } catch (IOException e) {
                throw new SessionRejectedException(ErrorResponse.ErrorCode.UNKNOWN, response.code);
            }
        }
    }

    public interface EncryptionPolicy {
    }
}
