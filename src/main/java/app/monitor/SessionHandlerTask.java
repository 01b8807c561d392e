package app.monitor;

/**
 * Restarts the session after a failed start; RESTARTING counts the attempt.
 */
public final class SessionHandlerTask implements Runnable {
    public final SessionCoordinator coordinator;

    public SessionHandlerTask(SessionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void run() {
        coordinator.setState(ConnectionState.RESTARTING);
    }
}
