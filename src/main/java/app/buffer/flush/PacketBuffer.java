/*
 * Collects events and, on a fixed-rate timer, encodes all pending events as one batch, then either
 * sends it over the session socket or stores it for later. Adding and flushing both run as tasks
 * on the shared scheduled executor, and in the shown methods the pending list is touched only
 * inside those tasks. Nothing is flushed until scheduleFlush is called, and calling it again
 * replaces the previous timer.
 */
package app.buffer.flush;

import app.buffer.db.PacketRecord;
import app.checkout.ui.Checks;
import app.event.Envelope;
import app.monitor.ConnectionState;
import app.monitor.SessionController;
import app.monitor.internal.transport.EncodedBatch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PacketBuffer {
    public final ScheduledExecutorService executor;
    public final List<Envelope.Event2> pendingEvents;
    public final Consumer consumer;
    public ScheduledFuture flushTask;

    public PacketBuffer(ScheduledExecutorService executor, Consumer consumer) {
        Checks.checkNotNull(consumer, "consumer must not be null");
        this.executor = executor;
        this.consumer = consumer;
        this.pendingEvents = new ArrayList();
    }

    /**
     * The event is handed to the executor rather than added here, so the caller's thread never
     * mutates the list itself.
     */
    public synchronized void addEvent(final Envelope.Event2 event) {
        Checks.checkNotNull(event, "event must not be null");
        executor.execute(new Runnable() {
            public void run() {
                pendingEvents.add(event);
            }
        });
    }

    public synchronized void cancelFlush() {
        if (flushTask != null) {
            flushTask.cancel(false);
            flushTask = null;
        }
    }

    /**
     * The first run is immediate, then one run every flushInterval milliseconds; cancel(false)
     * lets a flush already running finish instead of interrupting it.
     */
    public synchronized void scheduleFlush(long flushInterval) {
        Checks.checkArgument(flushInterval > 0, "flushInterval must be more than 0");
        cancelFlush();
        flushTask = executor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                if (!pendingEvents.isEmpty()) {
                    // The consumer must be a SessionController for the flush to work.
                    SessionController session = (SessionController) consumer;
                    try {
                        // Each batch gets a fresh id from the session counter, and a stored packet
                        // uses that same id as both its start and end sequence.
                        int packetId = session.sequenceGenerator.counter.incrementAndGet();
                        EncodedBatch encoded = session.encoder.encode(new Envelope.Batch(packetId, pendingEvents));
                        if (session.coordinator.state.state == ConnectionState.SOCKET_CONNECTED) {
                            session.socket.send(encoded);
                        } else {
                            // Not connected: keep the packet until it can be sent
                            session.packetStore.savePacket(new PacketRecord(packetId, packetId,
                                    session.coordinator.getSessionId(), encoded.realSize, encoded.compressionType,
                                    encoded.data));
                        }
                    } catch (Exception e) {
                        // Events of a failed flush are dropped.
                    }
                    // Clearing happens after a send, a save or a failure alike, so each event goes
                    // into at most one batch.
                    pendingEvents.clear();
                }
            }
        }, 0, flushInterval, TimeUnit.MILLISECONDS);
    }

    public interface Consumer {
    }
}
