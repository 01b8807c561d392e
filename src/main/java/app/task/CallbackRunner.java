/*
 * Runs a pending task's callback and publishes its result under the task's key. If the callback or
 * that publish throws, it publishes a CallError with the message and the task's codes instead.
 */
package app.task;

import app.error.CallError;

public class CallbackRunner implements Runnable {
    public final CallScheduler scheduler;
    public final CallScheduler.PendingTask task;

    public CallbackRunner(CallScheduler callScheduler, CallScheduler.PendingTask pendingTask) {
        this.scheduler = callScheduler;
        this.task = pendingTask;
    }

    public void run() {
        CallScheduler.PendingTask pendingTask = this.task;
        TaskCallback producer = pendingTask.callback;
        try {
            this.scheduler.sender.publish(pendingTask.key, producer.produce());
        } catch (Throwable th) {
            this.scheduler.sender.publish(pendingTask.key, new CallError(th.getMessage()), pendingTask.codes);
        }
    }
}
