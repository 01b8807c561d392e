package server;

import com.belrito.Hosts;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for every outside host the app calls (the storefront API, the card vault, the app maker's
 * backend, ...): one okhttp3 MockWebServer on this machine whose dispatcher hands each request to the
 * handlers below, which answer from the shop data in stubs/server/shop.json. {@link #start()} points the
 * app's one setting ({@link Hosts}) at it.
 */
public class ReplacementServer extends Dispatcher {

    /** Answers the requests of one outside host; returns null for a request that isn't its own. */
    public interface Handler {
        MockResponse handle(RecordedRequest request) throws Exception;
    }

    public static final String DATA_FILE = "stubs/server/shop.json";

    public final JsonObject data;
    public final List<Handler> handlers = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();

    public ReplacementServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        handlers.add(new StorefrontHandler(data.getAsJsonObject("storefront")));
        handlers.add(new MonitorHandler());
        server.setDispatcher(this);
        handlers.add(new BackendHandler(data.getAsJsonObject("backend")));
        handlers.add(new KlaviyoHandler());
    }

    /** Starts the server on the loopback address and points the app's outside hosts at it. */
    public String start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        String url = server.url("/").toString();
        System.setProperty(Hosts.PROPERTY, url);
        return url;
    }

    public void stop() throws IOException {
        System.clearProperty(Hosts.PROPERTY);
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            for (Handler handler : handlers) {
                MockResponse response = handler.handle(request);
                if (response != null) {
                    return response;
                }
            }
            return json(404, "{\"message\":\"not found\"}");
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e));
            return json(500, error.toString());
        }
    }

    public static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }
}
