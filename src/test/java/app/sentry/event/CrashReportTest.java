/*
 * Tests the SDK's error reporter, a SentryTransport. The first test builds an event from a chained
 * exception while a non-default locale is set, checks the serialized JSON (id, timestamp,
 * exception chain, frames, contexts and debug images), then sends it to an unreachable host and
 * expects an error to be logged. The second test sends through the replacement server, and checks
 * that its store received the event and that no error was logged.
 */
package app.sentry.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.log.util.Logger;
import app.monitor.SdkStarter;
import app.net.send.EventSendTask;
import app.net.send.SentryTransport;

import com.appspector.sdk.core.session.SessionProtocolException;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.MonitorHandler;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void fatalErrorBecomesAStoreEventAndAFailedSendIsLoggedAndDropped() throws Exception {
        SdkStarter sdk = new SdkStarter(RuntimeEnvironment.getApplication(), "key", "http://localhost:9/");
        SentryTransport transport = (SentryTransport) sdk.core.errorReporter;
        Locale locale = Locale.getDefault();
        // The timestamp check below requires ASCII digits whatever locale is set while the event
        // is built; finally restores the default locale for later tests.
        Locale.setDefault(new Locale("ar", "EG"));
        Event event;
        try {
            event = ((EventBuilder) transport.serializer).buildEvent(
                    new IllegalStateException("boom", new IOException("disk")), "warning");
        } finally {
            Locale.setDefault(locale);
        }

        // The event is written and read back, so the assertions see the JSON as it would be sent.
        JsonNode json = transport.mapper.readTree(transport.mapper.writeValueAsString(event));
        assertTrue(json.get("event_id").asText().matches("[0-9a-f]{32}"));
        assertTrue(json.get("timestamp").asText(), json.get("timestamp").asText()
                .matches("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}"));
        assertEquals("warning", json.get("logger").asText());
        JsonNode values = json.get("exception").get("values");
        // The cause comes first in values and the thrown exception after it: IOException at 0,
        // IllegalStateException at 1.
        assertEquals("IOException", values.get(0).get("type").asText());
        assertEquals("IllegalStateException", values.get(1).get("type").asText());
        assertEquals("boom", values.get(1).get("value").asText());
        JsonNode frames = values.get(1).get("stacktrace").get("frames");
        // The last frame is this test method, where the exception was created.
        assertEquals("fatalErrorBecomesAStoreEventAndAFailedSendIsLoggedAndDropped",
                frames.get(frames.size() - 1).get("function").asText());
        assertEquals("Android", json.get("contexts").get("os").get("name").asText());
        assertEquals("key", json.get("contexts").get("app").get("SDK api token").asText());
        // This SDK was constructed but never started, and its state is reported as DISABLED.
        assertEquals("DISABLED", json.get("contexts").get("app").get("SDK state").asText());
        assertEquals("proguard", json.get("debug_meta").get("images").get(0).get("type").asText());

        // The store host can't be reached here: the send fails, is logged, and the event is dropped.
        new EventSendTask(transport, event).run();
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).stream().anyMatch(log -> log.type == android.util.Log.ERROR));
    }

    @Test
    public void fatalErrorIsPostedWithItsKeyToTheStoreThroughTheSetting() throws Exception {
        ReplacementServer server = new ReplacementServer();
        MonitorHandler store = (MonitorHandler) server.handlers.stream().filter(h -> h instanceof MonitorHandler).findFirst().get();
        server.start();
        try {
            SentryTransport transport = (SentryTransport) new SdkStarter(RuntimeEnvironment.getApplication(),
                    MonitorHandler.API_KEY, "https://sessions.monitor.example/").core.errorReporter;
            Event event = ((EventBuilder) transport.serializer).buildEvent(
                    new SessionProtocolException("Deserialization response failed", new IOException("eof")), "warning");
            // The send runs on the transport's own executor, and get() waits for it, so the store
            // already has the event before it is polled.
            transport.executor.submit(new EventSendTask(transport, event)).get();

            JsonObject received = store.events.poll(5, TimeUnit.SECONDS);
            assertEquals(event.id, received.get("event_id").getAsString());
            // The thrown SessionProtocolException sits at index 1, after its IOException cause.
            assertEquals("SessionProtocolException", received.getAsJsonObject("exception").getAsJsonArray("values")
                    .get(1).getAsJsonObject().get("type").getAsString());
            // The store's 200 answer is read as success: nothing is logged.
            assertTrue(ShadowLog.getLogsForTag(Logger.TAG).stream().noneMatch(log -> log.type == android.util.Log.ERROR));
        } finally {
            server.stop();
        }
    }
}
