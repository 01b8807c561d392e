package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import app.error.CallError;
import app.event.EventPublisher;
import app.request.ResponseCallback;
import app.task.CallScheduler;
import app.task.CallbackRunner;
import app.task.TaskCallback;

import com.appspector.sdk.core.message.Event;
import com.appspector.sdk.core.message.Request;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<MockResponse> starts = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> frames = new LinkedBlockingQueue<>();
    private volatile WebSocket serverSocket;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().equals("/api/sessions/start")) {
                    return starts.take();
                }
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                        serverSocket = webSocket;
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        frames.add(bytes.utf8());
                    }
                });
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private SdkStarter sdk() {
        return new SdkStarter(RuntimeEnvironment.getApplication(), "key", server.url("/api/").toString());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static long storedPackets(SessionController core) {
        try {
            return DatabaseUtils.queryNumEntries(core.packetStore.helper.getReadableDatabase(), "packets");
        } catch (IllegalStateException closedMeanwhile) {
            return -1;
        }
    }

    private static void run(CallScheduler scheduler, TaskCallback<Object> call) throws Exception {
        scheduler.executor.submit(new CallbackRunner(scheduler,
                new CallScheduler.PendingTask<>("net", call, 0, new int[]{5}))).get();
    }

    @Test
    public void offlineEventsAreStoredThenFlushedOverTheSocketAndRequestsAnswered() throws Exception {
        starts.add(new MockResponse().setResponseCode(500));
        SdkStarter sdk = sdk();
        SessionController core = sdk.core;
        core.router.registerHandler(Echo.class,
                (channelId, data, responder) -> ((ResponseCallback) responder).success(data.text + channelId));
        CallScheduler scheduler = new CallScheduler(new EventPublisher(core.sink));
        sdk.start();

        // The server error is retried; the retry waits in the server while events come in offline.
        assertEquals("/api/sessions/start", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecordedRequest retry = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(retry.getBody().readUtf8().contains("\"apiKey\":\"key\""));
        assertTrue(retry.getHeader("User-Agent").startsWith("SampleAgent/1.3.6 (Android-"));
        run(scheduler, () -> new Ping("offline"));
        await(() -> storedPackets(core) == 1);
        run(scheduler, () -> {
            throw new IllegalStateException("no data");
        });
        await(() -> storedPackets(core) == 2);

        // Accepted: the socket connects and the stored packets go out in order.
        String url = "ws://" + server.getHostName() + ":" + server.getPort() + "/ws";
        starts.add(new MockResponse().setBody(
                "{\"sessionId\":7,\"connectionToken\":\"token\",\"url\":\"" + url + "\"}"));
        String first = frames.poll(10, TimeUnit.SECONDS);
        assertTrue(first, first.startsWith("{\"startSequenceId\":1,\"endSequenceId\":1,\"payload\":[[{\"id\":\"net.ping\","
                + "\"payload\":{\"text\":\"offline\"}"));
        String second = frames.poll(5, TimeUnit.SECONDS);
        assertTrue(second, second.contains("\"id\":\"net.error\",\"payload\":{\"message\":\"no data\"}"));
        assertEquals(ConnectionState.SOCKET_CONNECTED, core.coordinator.state.state);
        assertEquals(7, core.coordinator.getSessionId());
        assertEquals(0, storedPackets(core));

        // A request from the server is answered by its listener.
        serverSocket.send("{\"id\":\"test.echo\",\"type\":20,\"channelId\":3,"
                + "\"payload\":{\"requestId\":\"r1\",\"data\":{\"text\":\"hi\"}}}");
        assertEquals("{\"id\":\"test.echo.response\",\"type\":30,\"channelId\":3,\"payload\":"
                + "{\"requestId\":\"r1\",\"success\":true,\"data\":\"hi3\",\"error\":null}}",
                frames.poll(5, TimeUnit.SECONDS));

        // Online, a buffered event is flushed straight to the socket.
        run(scheduler, () -> new Ping("online"));
        String third = frames.poll(5, TimeUnit.SECONDS);
        assertTrue(third, third.startsWith("{\"startSequenceId\":3,") && third.contains("\"text\":\"online\""));
    }

    @Test
    public void rejectedOrUnreadableStartDisablesTheSdk() throws Exception {
        for (MockResponse answer : new MockResponse[]{
                new MockResponse().setResponseCode(403).setBody("{\"errorCode\":\"APP_NOT_FOUND\"}"),
                new MockResponse().setBody("not json")}) {
            starts.add(answer);
            SdkStarter sdk = sdk();
            sdk.start();
            server.takeRequest(5, TimeUnit.SECONDS);
            await(() -> sdk.core.coordinator.state.state == ConnectionState.DISABLED);
        }
        Thread.sleep(300);
        assertEquals(2, server.getRequestCount());
    }
}
