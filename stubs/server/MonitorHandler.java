package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * Part of the replacement server (stubs/server), standing in for the monitoring SDK's session server and the
 * crash reporter's error-tracking server: POST .../sessions/start (the app of {@link #API_KEY} gets a session and
 * the WebSocket URL on this server; another key is rejected with APP_NOT_FOUND), the session's WebSocket
 * (.../create?connectionToken=..., its binary frames read as the SDK's JSON envelopes) and POST /api/<project>/store/
 * (the store API: an event whose X-Sentry-Auth carries {@link #STORE_KEY} is kept and answered with its id).
 */
public class MonitorHandler implements ReplacementServer.Handler {
    /** The one app registered on this session server, the key the app's SDK sends. */
    public static final String API_KEY = "YOUR_MONITOR_API_KEY";
    /** The error-tracking project's public key, the one the app's reporter sends. */
    public static final String STORE_KEY = "YOUR_SENTRY_KEY";
    static final String SOCKET = "/sessions/socket";
    private static final Pattern SENTRY_KEY = Pattern.compile("sentry_key=([^,\\s]+)");

    /** The envelopes the SDK sent over its sockets (batches and responses), in order. */
    public final BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();
    /** The error events posted to the store endpoint. */
    public final BlockingQueue<JsonObject> events = new LinkedBlockingQueue<>();
    /** The session id of each connection token given out. */
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** The last socket opened, through which requests go to the SDK. */
    public volatile WebSocket socket;

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.endsWith("/sessions/start") && "POST".equals(request.getMethod())) {
            return start(url, JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        if (path.equals(SOCKET + "/create")) {
            if (!sessions.containsKey(String.valueOf(url.queryParameter("connectionToken")))) {
                return error(403, "INVALID_ARGUMENTS");
            }
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    socket = webSocket;
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    received.add(JsonParser.parseString(bytes.utf8()).getAsJsonObject());
                }

                /** A socket the SDK closes (disabled) is closed in turn. */
                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(code, null);
                }
            });
        }
        if (path.matches("/api/[0-9]+/store/") && "POST".equals(request.getMethod())) {
            Matcher key = SENTRY_KEY.matcher(String.valueOf(request.getHeader("X-Sentry-Auth")));
            if (!key.find() || !key.group(1).equals(STORE_KEY)) {
                return ReplacementServer.json(403, "{\"error\":\"invalid api key\"}");
            }
            JsonObject event = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            if (!event.has("event_id")) {
                event.addProperty("event_id", UUID.randomUUID().toString().replace("-", ""));
            }
            events.add(event);
            JsonObject answer = new JsonObject();
            answer.add("id", event.get("event_id"));
            return ReplacementServer.json(200, answer.toString());
        }
        return null;
    }

    /** A known connection token keeps its session; a new start gets a new session and token. */
    private synchronized MockResponse start(HttpUrl url, JsonObject body) {
        if (!API_KEY.equals(text(body, "apiKey"))) {
            return error(403, "APP_NOT_FOUND");
        }
        String token = text(body, "presentConnectionToken");
        if (token == null || !sessions.containsKey(token)) {
            token = UUID.randomUUID().toString();
            sessions.put(token, sessions.size() + 1);
        }
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", sessions.get(token));
        session.addProperty("connectionToken", token);
        session.addProperty("url", "ws://" + url.host() + ":" + url.port() + SOCKET);
        return ReplacementServer.json(200, session.toString());
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static MockResponse error(int code, String errorCode) {
        return ReplacementServer.json(code, "{\"errorCode\":\"" + errorCode + "\"}");
    }
}
