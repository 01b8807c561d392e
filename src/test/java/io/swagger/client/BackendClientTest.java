/*
 * Calls the generated backend client against a ReplacementServer. One test authenticates with a
 * shop name, puts the returned token on the ApiClient, then loads the initial config. The other
 * calls without a token and expects a 401. Each call reports through an ApiCallback, which Answer
 * turns into a CompletableFuture so the test thread can block for the result, with a ten-second
 * limit.
 */
package io.swagger.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.swagger.client.api.ApplicationConfigEndpointsApi;
import io.swagger.client.api.AuthenticationEndpointsApi;
import io.swagger.client.api.ShowcaseEndpointsApi;
import io.swagger.client.model.AuthenticateDto;
import io.swagger.client.model.AuthenticateResponseDto;
import io.swagger.client.model.InitialConfigDTO;
import io.swagger.client.model.ShowcaseItemDto;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

/** Under Robolectric: okhttp 2 looks for Android's TrafficStats, which only Robolectric makes usable. */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = new ReplacementServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void authenticatesThenLoadsTheInitialConfig() throws Exception {
        ApiClient client = new ApiClient();
        Answer<AuthenticateResponseDto> auth = new Answer<>();
        AuthenticateDto shop = new AuthenticateDto();
        shop.shop = "shop.belrito.example";
        new AuthenticationEndpointsApi(client).a(shop, auth);
        // The config call below is made with this token; the second test shows that a call without
        // it is answered with 401.
        client.setAccessToken(auth.get().token);

        Answer<InitialConfigDTO> answer = new Answer<>();
        new ApplicationConfigEndpointsApi(client).b(answer);
        InitialConfigDTO config = answer.get();

        // Field names are used as the generated model declares them.
        assertTrue(config.a_4.p);
        assertEquals("SHOPIFY", config.a_4.X0);
        // Compared as milliseconds, since DateTime equality also compares chronology and time
        // zone, which may differ between the parsed value and the one the client built.
        assertEquals(new DateTime("2026-01-05T10:00:00.000Z").getMillis(), config.a_4.z.getMillis());
        assertEquals("TYPE2", config.a_4.M.getValue());
        assertEquals("loyalty", config.c.a_4.get(1).a_4);
        assertEquals(9, config.d.size());
        assertEquals("WHATSAPP", config.e.a_4.b_4.toString());
    }

    @Test
    public void aCallWithoutTheTokenFailsWithItsStatusCode() throws Exception {
        Answer<List<ShowcaseItemDto>> answer = new Answer<>();
        // A fresh ApiClient carries no access token; the three nulls fill the call's other
        // arguments.
        new ShowcaseEndpointsApi(new ApiClient()).a(null, null, null, answer);
        try {
            answer.get();
            fail("answered without a token");
        } catch (ExecutionException e) {
            // The ApiException arrives as the future's cause, and the callback also recorded the
            // status.
            assertEquals(401, ((ApiException) e.getCause()).code);
            assertEquals(401, answer.statusCode);
        }
    }

    /** Waits for the callback, which runs on the HTTP client's thread. */
    private static class Answer<T> extends CompletableFuture<T> implements ApiCallback<T> {
        /**
         * Written on the client thread before the future completes; that completion makes it
         * visible to the thread returning from get.
         */
        int statusCode;

        @Override
        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
            this.statusCode = statusCode;
            completeExceptionally(e);
        }

        @Override
        public void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders) {
            this.statusCode = statusCode;
            complete(result);
        }

        /**
         * Progress is ignored, since only the final outcome is awaited.
         */
        @Override
        public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        }

        @Override
        public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            // A missing callback fails the test after ten seconds instead of hanging it, with the
            // timeout kept as the cause.
            try {
                return super.get(10, TimeUnit.SECONDS);
            } catch (java.util.concurrent.TimeoutException e) {
                throw new AssertionError("no answer", e);
            }
        }
    }
}
