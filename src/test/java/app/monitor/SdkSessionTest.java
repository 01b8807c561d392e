/*
 * Tests the monitoring SDK's session life cycle against the replacement server. A handler placed
 * first in the server's handler list takes every session-start request, records it in
 * startRequests and answers with the next entry of starts. An empty Optional there turns into
 * null, so the server's own rules answer instead. Each test must queue a start answer, because the
 * handler blocks on starts until one arrives. Envelopes that reach the server's socket land in
 * monitor.received, and sent(...) drains them into the sent list, unpacking batches, so that later
 * searches can look back over everything already seen.
 */
package app.monitor;

import static com.belrito.ScreenTests.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import app.capture.http.HttpCapture;
import app.event.EventPublisher;
import app.request.ResponseCallback;
import app.task.CallScheduler;
import app.task.CallbackRunner;
import app.task.TaskCallback;

import com.appspector.sdk.core.message.Event;
import com.appspector.sdk.core.message.Request;
import com.belrito.BelritoApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.MonitorHandler;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SdkSessionTest {

    @Event("ping")
    public static final class Ping {
        public final String text;

        Ping(String text) {
            this.text = text;
        }
    }

    @Request("test.echo")
    public static final class Echo {
        public String text;
    }

    /**
     * Canned answers for session starts, one taken per start request. Until a test adds one, the
     * server thread handling the start waits, and the first test relies on this to hold a retry
     * while the SDK is offline.
     */
    private final BlockingQueue<Optional<MockResponse>> starts = new LinkedBlockingQueue<>();
    /**
     * Each intercepted start request, in arrival order, so tests can read its headers or assert
     * that no further start was made.
     */
    private final BlockingQueue<RecordedRequest> startRequests = new LinkedBlockingQueue<>();
    /**
     * Envelopes already drained from monitor.received, flattened so that each event of a batch is
     * its own entry. The list is kept across calls, so a later search can still match something an
     * earlier search took off the queue.
     */
    private final List<JsonObject> sent = new ArrayList<>();
    private ReplacementServer server;
    private MonitorHandler monitor;

    /**
     * The SDK runs through the setting against the replacement server; a handler put in front of it
     * answers each session start with the next canned answer, or passes it on to the server's rules.
     */
    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        // The MonitorHandler is picked out of the server's default handlers; get() fails the
        // set-up if none is there.
        monitor = (MonitorHandler) server.handlers.stream().filter(h -> h instanceof MonitorHandler).findFirst().get();
        // Inserted at index 0 so it sees each request before the other handlers; returning null
        // passes the request on to them.
        server.handlers.add(0, request -> {
            if (!request.getPath().endsWith("/sessions/start")) {
                return null;
            }
            startRequests.add(request);
            // take() blocks this server thread until a test queues an answer; orElse(null) turns
            // an empty Optional into "not handled here".
            return starts.take().orElse(null);
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static SdkStarter sdk(String apiKey) {
        // Every SDK in these tests gets the same session base URL; only the API key varies, so the
        // rejection test can pass an unknown one.
        return new SdkStarter(RuntimeEnvironment.getApplication(), apiKey, "https://sessions.monitor.example/api/");
    }

    /**
     * Checks up to 200 times at 50 ms intervals, about 10 s in all, then asserts once more, so a
     * condition met on the last check passes and one never met fails.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Counts the rows of the SDK's "packets" table. It returns -1 if the database was closed in
     * the meantime, which matches none of the counts the tests wait for, so await keeps polling.
     */
    private static long storedPackets(SessionController core) {
        try {
            return DatabaseUtils.queryNumEntries(core.packetStore.helper.getReadableDatabase(), "packets");
        } catch (IllegalStateException closedMeanwhile) {
            return -1;
        }
    }

    /** The first envelope (an event of a batch, or a response) the server's sockets received that matches, within 10 s. */
    private JsonObject sent(Predicate<JsonObject> match) throws InterruptedException {
        // One 10 s deadline covers the whole search, not each poll.
        long end = System.currentTimeMillis() + 10000;
        for (int seen = 0; ; seen++) {
            // Blocks for new envelopes only once every envelope already in sent has been tested.
            while (seen == sent.size()) {
                // The remaining time is clamped at 0, so after the deadline the poll returns null
                // at once and assertNotNull fails.
                JsonObject next = monitor.received.poll(Math.max(0, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
                assertNotNull("not sent", next);
                // An envelope with startSequenceId is a batch whose events are the first array
                // inside payload; any other envelope, such as a request's response, is kept whole.
                for (JsonElement event : next.has("startSequenceId") ? next.getAsJsonArray("payload").get(0).getAsJsonArray()
                        : List.<JsonElement>of(next)) {
                    sent.add(event.getAsJsonObject());
                }
            }
            if (match.test(sent.get(seen))) {
                return sent.get(seen);
            }
        }
    }

    /**
     * Submits one task through the scheduler's executor and waits with get(), so its event or
     * error has been published to the sink before the test goes on. Its "net" tag appears as the
     * prefix of the ids checked later, net.ping and net.error.
     */
    private static void run(CallScheduler scheduler, TaskCallback<Object> call) throws Exception {
        scheduler.executor.submit(new CallbackRunner(scheduler,
                new CallScheduler.PendingTask<>("net", call, 0, new int[]{5}))).get();
    }

    @Test
    public void offlineEventsAreStoredThenFlushedOverTheSocketAndRequestsAnswered() throws Exception {
        // The first start gets a 500, so the SDK retries. The retry then blocks in the handler,
        // because starts stays empty until the test releases it.
        starts.add(Optional.of(new MockResponse().setResponseCode(500)));
        SdkStarter sdk = sdk(MonitorHandler.API_KEY);
        SessionController core = sdk.core;
        // The echo handler answers with the request's text followed by the channel id, so "hi" on
        // channel 3 gives "hi3".
        core.router.registerHandler(Echo.class,
                (channelId, data, responder) -> ((ResponseCallback) responder).success(data.text + channelId));
        CallScheduler scheduler = new CallScheduler(new EventPublisher(core.sink));
        sdk.start();

        // The server error is retried; the retry waits in the server while events come in offline.
        assertTrue(startRequests.poll(5, TimeUnit.SECONDS).getHeader("User-Agent").startsWith("SampleAgent/1.3.6 (Android-"));
        // This second start request is the retry; while it waits in the handler, the SDK stays
        // offline and stores its events.
        assertNotNull(startRequests.poll(5, TimeUnit.SECONDS));
        run(scheduler, () -> new Ping("offline"));
        await(() -> storedPackets(core) == 1);
        // A task that throws is published as a net.error event carrying the exception's message,
        // and is stored as the second packet.
        run(scheduler, () -> {
            throw new IllegalStateException("no data");
        });
        await(() -> storedPackets(core) == 2);

        // Accepted by the server: the socket connects and the stored packets go out in order.
        starts.add(Optional.empty());
        // The empty answer queued just above releases the waiting retry, so the server's own rules
        // accept the session. The two stored packets then go out as separate batches, the first
        // with sequence id 1.
        String first = String.valueOf(monitor.received.poll(10, TimeUnit.SECONDS));
        assertTrue(first, first.startsWith("{\"startSequenceId\":1,\"endSequenceId\":1,\"payload\":[[{\"id\":\"net.ping\","
                + "\"payload\":{\"text\":\"offline\"}"));
        String second = String.valueOf(monitor.received.poll(5, TimeUnit.SECONDS));
        assertTrue(second, second.contains("\"id\":\"net.error\",\"payload\":{\"message\":\"no data\"}"));
        assertEquals(ConnectionState.SOCKET_CONNECTED, core.coordinator.state.state);
        assertEquals(1, core.coordinator.getSessionId());
        // Flushing removes the sent packets, so the store is empty again.
        assertEquals(0, storedPackets(core));

        // A request from the server is answered by its listener.
        monitor.socket.send("{\"id\":\"test.echo\",\"type\":20,\"channelId\":3,"
                + "\"payload\":{\"requestId\":\"r1\",\"data\":{\"text\":\"hi\"}}}");
        // A request of type 20 is answered with type 30, its id suffixed with ".response", and the
        // same channelId and requestId.
        assertEquals("{\"id\":\"test.echo.response\",\"type\":30,\"channelId\":3,\"payload\":"
                + "{\"requestId\":\"r1\",\"success\":true,\"data\":\"hi3\",\"error\":null}}",
                String.valueOf(monitor.received.poll(5, TimeUnit.SECONDS)));

        // Online, a buffered event is flushed straight to the socket.
        run(scheduler, () -> new Ping("online"));
        String third = String.valueOf(monitor.received.poll(5, TimeUnit.SECONDS));
        // Sequence ids continue after the two offline packets, 1 and 2, so the first online event
        // is 3.
        assertTrue(third, third.startsWith("{\"startSequenceId\":3,") && third.contains("\"text\":\"online\""));
    }

    @Test
    public void rejectedKeyOrUnreadableStartDisablesTheSdk() throws Exception {
        // Two cases: an unknown key answered by the server's own rules (a null body gives an empty
        // Optional), and the valid key answered with a body that is not JSON. Each must end in
        // DISABLED.
        for (String[] start : new String[][]{{"unknown-key", null}, {MonitorHandler.API_KEY, "not json"}}) {
            starts.add(Optional.ofNullable(start[1]).map(body -> new MockResponse().setBody(body)));
            SdkStarter sdk = sdk(start[0]);
            sdk.start();
            startRequests.poll(5, TimeUnit.SECONDS);
            await(() -> sdk.core.coordinator.state.state == ConnectionState.DISABLED);
        }
        // The pause gives either disabled SDK time to retry its start; the empty queue shows that
        // neither did.
        Thread.sleep(300);
        assertTrue(startRequests.isEmpty());
    }

    @Test
    public void theAppStartsTheSdkWhenStartUpStoresTheDebugFlagOn() throws Exception {
        // With the debug flag off, start-up must not start the SDK.
        launch();
        assertTrue(startRequests.isEmpty());

        // Turning the flag on in the server's app config makes the next launch store it and start
        // the SDK.
        server.data.getAsJsonObject("backend").getAsJsonObject("applicationConfig").addProperty("debugEnabled", true);
        starts.add(Optional.empty());
        launch();
        assertNotNull(startRequests.poll(5, TimeUnit.SECONDS));
        await(() -> monitor.socket != null);

        // The next start-up's backend calls, captured, reach the server as the network monitor's events.
        launch();
        // The launch just above runs with the SDK active, so its /v1/authenticate call is captured
        // as a network.request event. The matching network.response is found through the payload
        // id they share.
        JsonObject request = sent(e -> e.get("id").getAsString().equals("network.request")
                && e.getAsJsonObject("payload").get("url").getAsString().endsWith("/v1/authenticate")).getAsJsonObject("payload");
        assertEquals("POST", request.get("method").getAsString());
        JsonObject response = sent(e -> e.get("id").getAsString().equals("network.response")
                && e.getAsJsonObject("payload").get("id").equals(request.get("id"))).getAsJsonObject("payload");
        assertEquals(200, response.get("code").getAsInt());
        // The SDK is already running, so that launch made no new session start.
        assertTrue(startRequests.isEmpty());

        // The server's request for EventSenderAdapter is answered.
        Predicate<JsonObject> answer = e -> e.get("id").getAsString().equals("events.send.response");
        monitor.socket.send("{\"id\":\"events.send\",\"type\":20,\"channelId\":4,"
                + "\"payload\":{\"requestId\":\"r2\",\"data\":{\"body\":\"hello\"}}}");
        assertEquals("{\"id\":\"events.send.response\",\"type\":30,\"channelId\":4,\"payload\":"
                + "{\"requestId\":\"r2\",\"success\":true,\"data\":null,\"error\":null}}",
                sent(answer).toString());

        // The flag stored off disables the SDK: its network monitor leaves the capture channels; the request was answered once.
        BelritoApplication.instance.preferences.edit().putBoolean("debugEnabled", false).commit();
        await(() -> HttpCapture.channel("okhttp2").listener == null && HttpCapture.channel("okhttp3").listener == null);
        // Whatever is still queued is added to sent, so the count below covers every envelope
        // received and shows that the request was answered exactly once.
        monitor.received.stream().filter(m -> m.has("id")).forEach(sent::add);
        assertEquals(1, sent.stream().filter(answer).count());
    }
}
