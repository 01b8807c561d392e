/*
 * Holds the event publisher and a one-thread scheduled executor. Each PendingTask keeps a key,
 * callback, timeout, codes and the Future of its scheduled work. cancelTask stops that work while
 * it has not finished.
 */
package app.task;

import app.event.EventPublisher;
import app.checkout.ui.Checks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public final class CallScheduler implements TaskScheduler {

    public static class PendingTask<T> {
        /**
         * Assigned from outside this class; cancelTask clears it only when it actually cancels.
         */
        public Future future;

        public final String key;
        public final int[] codes;

        public final TaskCallback<T> callback;
        public final long timeoutMillis;

        public PendingTask(String key, TaskCallback<T> callback, long timeoutMillis, int[] codes) {
            this.key = key;
            this.codes = codes;
            this.callback = callback;
            this.timeoutMillis = timeoutMillis;
        }
    }

    public final EventPublisher sender;

    public final ScheduledExecutorService executor;

    public final Map<Class, PendingTask> tasks = new HashMap();

    public CallScheduler(EventPublisher eventSender) {
        Checks.checkNotNull(eventSender, "eventSender must be not null");
        this.sender = eventSender;
        // One thread, so scheduled work runs one task at a time.
        this.executor = Executors.newScheduledThreadPool(1);
    }

    public final void cancelTask(PendingTask pendingTask) {
        // Cancels with interruption only when a future exists and has not finished. A done or
        // already cancelled future is left in place.
        if (!(pendingTask.future == null || pendingTask.future.isDone() || pendingTask.future.isCancelled())) {
            pendingTask.future.cancel(true);
            pendingTask.future = null;
        }
    }
}
