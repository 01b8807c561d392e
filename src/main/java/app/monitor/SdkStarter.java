package app.monitor;

import android.content.Context;

import app.buffer.db.PacketDatabaseHelper;
import app.buffer.db.PacketStore;
import app.common.log.util.Logger;
import app.device.DeviceInfo;
import app.event.EventPublisher;
import app.event2.EventSenderAdapter;
import app.event2.model.EventPayload;
import app.monitor.internal.RetryPolicy;
import app.monitor.settings.EncryptionSettings;
import app.net.send.EventContext;
import app.net.send.SentryTransport;
import app.net.session.DeviceInfoProvider;
import app.net.session.HttpSessionClient;
import app.net.session.SessionStarter;
import app.net.socket.SocketFactory;
import app.network.NetworkMonitor;
import app.platform.AndroidPlatformContext;
import app.sentry.event.EventBuilder;
import app.session.config.ConfigCallback;
import app.session.config.SessionConfig;
import app.session.sdk.SdkConfigHolder;
import app.session.sdk.SdkConfigImpl;
import app.transport.EventTransport;

import com.belrito.Hosts;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

/**
 * Builds the SDK for an API key and the session server's base URL (pointed through the one setting,
 * {@link Hosts}), with its network monitor and its listener of the server's EventPayload requests;
 * {@link #start()} starts a session unless one runs.
 */
public final class SdkStarter {
    public final SessionController core;
    public final NetworkMonitor network;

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
        network = new NetworkMonitor(new EventPublisher(core.sink));
        modules.add(network);
        core.router.registerHandler(EventPayload.class, new EventSenderAdapter(new EventTransport() {
        }));
    }

    /** Starts a session when the SDK is DISABLED (new, or switched off); a running SDK goes on. */
    public void start() {
        core.coordinator.runOnCoordinatorThread(new Runnable() {
            @Override
            public void run() {
                if (core.coordinator.state.state == ConnectionState.DISABLED) {
                    network.start();
                    core.coordinator.setState(ConnectionState.INITIAL);
                }
            }
        });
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
