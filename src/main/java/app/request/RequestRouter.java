/*
 * Dispatches incoming requests to listeners registered by request id and sends their replies back.
 * registerHandler takes the id from the class's @Request annotation, records the class in the
 * shared RequestRegistry and keeps the listener in a concurrent map. route later finds the
 * listener by the request's id and runs a RequestTask on a small thread pool. The task gives the
 * listener a callback whose methods each build a Response2 and send it on the channel, and a task
 * may respond just once.
 */
package app.request;

import androidx.annotation.NonNull;

import app.checkout.ui.Checks;
import app.event.Envelope;
import app.event.RequestRegistry;
import app.message.MessageChannel;
import app.message.envelope.RequestEnvelope;
import app.message.envelope.ResponseResult;
import app.common.log.util.Logger;
import app.monitor.SessionController.MessageSink;
import app.monitor.common.thread.NamedThreadFactory;

import com.appspector.sdk.core.message.Request;
import com.appspector.sdk.exception.RequestException;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestRouter implements MessageRouter {

    public final Map<String, RequestListener> handlers;

    public final RequestRegistry requestRegistry;

    public final MessageChannel messageChannel;

    public final Executor executor;

    public RequestRouter(@NonNull RequestRegistry requestRegistry, @NonNull MessageChannel messageChannel) {
        this.handlers = new ConcurrentHashMap<>();
        Checks.checkNotNull(requestRegistry, "requestRegistry must be not null");
        Checks.checkNotNull(messageChannel, "messageChannel must be not null");
        this.requestRegistry = requestRegistry;
        this.messageChannel = messageChannel;

        // Runs at most 4 threads, and idle threads exit after 60 s. Further concurrent tasks wait
        // in an unbounded queue until a thread is free.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(
                4, 4, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory("appspector.request-handler")
        );
        // Core and maximum sizes are equal, so without this the 60 s timeout would never apply and
        // all four threads would stay alive.
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
    }


    public <T> void registerHandler(@NonNull Class<T> requestClass, @NonNull RequestListener<T> handler) {
        RequestRegistry requestRegistry = this.requestRegistry;

        Request annotation = requestClass.getAnnotation(Request.class);
        if (annotation == null) {
            String message = String.format(Locale.US, "Message type %s doesn't have Request annotation", requestClass);
            throw new IllegalArgumentException(message);
        }

        String requestId = annotation.value();
        // A duplicate id is rejected here, before the listener map is touched.
        if (requestRegistry.requestTypes.containsKey(requestId)) {
            throw new IllegalArgumentException("Request is already registered");
        }
        requestRegistry.requestTypes.put(requestId, requestClass);

        Checks.checkState(!handlers.containsKey(requestId), "handler must not be already registered");

        handlers.put(requestId, handler);
    }

    /**
     * Runs the listener registered for the request's id; a request with none is logged and dropped.
     */
    @Override
    public void route(@NonNull Envelope.Request2 request) {
        RequestListener handler = handlers.get(request.id);
        if (handler == null) {
            Logger.debug("No handler for request %s", request.id);
            return;
        }
        // The listener runs on a pool thread, not the caller's, and may hold the callback to
        // respond later.
        executor.execute(new RequestTask(messageChannel, handler, request));
    }



    /**
     * Lets a RequestHandler serve as a RequestListener.
     */
    public static final class HandlerAdapter<T> implements RequestListener<T> {
        public final RequestHandler<T, ?> delegate;

        public HandlerAdapter(RequestHandler<T, ?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onRequest(int channelId, T data, Responder responder) {
            // The cast holds for the callbacks RequestTask passes, which are ResponseCallback
            // instances; any other Responder type would fail with ClassCastException.
            delegate.handle(channelId, data, (ResponseCallback) responder);
        }
    }



    public static final class RequestTask implements Runnable {
        /**
         * Time the task was created, that is, when route queued it.
         */
        public final long createdAt;

        public final MessageChannel channel;

        public final RequestListener handler;

        public final Envelope.Request2 request;

        public final RequestEnvelope payload;

        /**
         * Set after a response is sent; respond checks it to reject a second reply.
         */
        public final AtomicBoolean responded;


        public RequestTask(MessageChannel channel, RequestListener handler, Envelope.Request2 request) {
            this.createdAt = System.currentTimeMillis();

            this.channel = channel;
            this.handler = handler;
            this.request = request;
            this.payload = request.payload;
            this.responded = new AtomicBoolean(false);
        }

        public static void respond(final RequestTask task, final boolean succeed, Object data, String errorMessage) {
            // A handler that replies twice, such as success then error, fails this check on the
            // second call.
            Checks.checkState(!task.responded.get(), "Request is already responded");

            System.currentTimeMillis();

            if (succeed) {
                String requestName = task.request.id;
            } else {
                String requestName = task.request.id;
            }

            ResponseResult payload = new ResponseResult(
                    task.payload.requestId,
                    succeed,
                    data,
                    errorMessage
            );

            // For example, request id "logs.clear" gives "logs.clear.response", and type 20 goes
            // out as 30; the reply reuses the request's channel id.
            String responseId = String.format(Locale.US, "%s.response", task.request.id);
            // The response goes out with the request's type shifted by 10
            Envelope.Response2 envelope = new Envelope.Response2(
                    responseId,
                    task.request.type + 30 - 20,
                    task.request.channelId,
                    payload
            );

            ((MessageSink) task.channel).send(envelope);

            // Set only after send returns, so if send throws the task still counts as unanswered.
            task.responded.set(true);
        }

        @Override
        public void run() {
            ResponseCallback callback = new ResponseCallback() {
                @Override
                public void fail(Throwable throwable) {
                    // A failure is reported as an error carrying the throwable's message.
                    error(throwable.getMessage());
                }

                @Override
                public void error(String message) {
                    respond(RequestTask.this, false, null, message);
                }

                @Override
                public void success() {
                    respond(RequestTask.this, true, null, null);
                }

                @Override
                public void success(Object data) {
                    respond(RequestTask.this, true, data, null);
                }
            };

            // A RequestException becomes an error with its message, and any other throwable goes
            // through fail, so a handler that throws before replying still produces an error
            // response.
            try {
                handler.onRequest(request.channelId, payload.data, callback);
            } catch (RequestException e) {
                callback.error(e.getMessage());
            } catch (Throwable throwable) {
                callback.fail(throwable);
            }
        }
    }
}
