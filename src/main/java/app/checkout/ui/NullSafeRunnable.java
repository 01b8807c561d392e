/*
 * Wraps a task and runs it only when it is not null; otherwise run is a no-op.
 */
package app.checkout.ui;

public final class NullSafeRunnable implements Runnable {
    private final Runnable task;

    public NullSafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (task != null)
            task.run();
    }
}
