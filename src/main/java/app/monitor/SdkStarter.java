package app.monitor;

import android.content.Context;

import app.buffer.db.PacketDatabaseHelper;
import app.buffer.db.PacketStore;
import app.common.log.util.Logger;
import app.device.DeviceInfo;
import app.monitor.internal.RetryPolicy;
import app.monitor.settings.EncryptionSettings;
import app.net.send.EventContext;
import app.net.send.SentryTransport;
import app.net.session.DeviceInfoProvider;
import app.net.session.HttpSessionClient;
import app.net.session.SessionStarter;
import app.net.socket.SocketFactory;
import app.platform.AndroidPlatformContext;
import app.sentry.event.EventBuilder;
import app.session.config.ConfigCallback;
import app.session.config.SessionConfig;
import app.session.sdk.SdkConfigHolder;
import app.session.sdk.SdkConfigImpl;

import com.belrito.Hosts;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

/**
 * Builds the SDK for an API key and the session server's base URL (pointed through the one setting,
 * {@link Hosts}); {@link #start()} starts the first session.
 */
public final class SdkStarter {
    public final SessionController core;

    public SdkStarter(Context context, String apiKey, String host) {
        ObjectMapper mapper = new ObjectMapper();
        HttpSessionClient client = new HttpSessionClient(CertificatePinner.DEFAULT, Hosts.url(host));
        DeviceInfo device = new DeviceInfo(context);
        EventBuilder eventBuilder = new EventBuilder(context, device);
        eventBuilder.eventContext = new ErrorContext(host, apiKey, this);
        SessionCoordinator coordinator = new SessionCoordinator(new RetryPolicy());
        List<Module> modules = new ArrayList<>();
        SessionConfig config = new SessionConfig(new HashMap<String, String>(), coordinator.executor,
                new ConfigCallback() {
                }, new Logger());
        SessionStarter sessionApi = new SessionStarter(client,
                new DeviceInfoProvider(context, new AndroidPlatformContext(context), device),
                new SdkConfigImpl(new SdkConfigHolder()), config, new EncryptionSettings(false, null), modules,
                mapper, apiKey);
        core = new SessionController(coordinator, sessionApi, new SentryTransport(client, eventBuilder, mapper),
                new SocketFactory(new OkHttpClient.Builder()), new PacketStore(new PacketDatabaseHelper(context)),
                modules, mapper);
    }

    public void start() {
        core.coordinator.setState(ConnectionState.INITIAL);
    }

    /**
     * What the crash reporter tells of the SDK: its host, its API key and its state.
     */
    public static final class ErrorContext implements EventContext {
        public final String host;
        public final String apiToken;
        public final SdkStarter starter;

        public ErrorContext(String host, String apiToken, SdkStarter starter) {
            this.host = host;
            this.apiToken = apiToken;
            this.starter = starter;
        }
    }
}
