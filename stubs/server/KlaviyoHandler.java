package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Part of the replacement server (stubs/server), standing in for Klaviyo's track API: GET /api/track?data=...
 * decodes the Base64 JSON event, keeps an event that names its event and token, and answers 1 (0 for one
 * it can't read), as Klaviyo does.
 */
public class KlaviyoHandler implements ReplacementServer.Handler {
    /** The tracked events, in order. */
    public final BlockingQueue<JsonObject> events = new LinkedBlockingQueue<>();

    @Override
    public MockResponse handle(RecordedRequest request) {
        if (!"GET".equals(request.getMethod()) || !request.getRequestUrl().encodedPath().equals("/api/track")) {
            return null;
        }
        try {
            // The app sends the Base64 text as it is, so a '+' in it arrives read as a space.
            String data = request.getRequestUrl().queryParameter("data").replace(' ', '+');
            JsonObject event = JsonParser.parseString(
                    new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonObject();
            if (event.has("event") && event.has("token")) {
                events.add(event);
                return ReplacementServer.json(200, "1");
            }
        } catch (RuntimeException e) {
            // not an event: answered below
        }
        return ReplacementServer.json(200, "0");
    }
}
