/*
 * Runs the session lifecycle as a state machine on one scheduler thread. setState queues each
 * transition on that thread. When it is called from that thread it runs inline, so a state's
 * handler that calls setState carries out the next transition before its own code continues. The
 * current state, retry count and session info live in an immutable CoordinatorState that is
 * replaced as a whole. Each handler casts handler to SessionController to reach its modules,
 * socket, packet store and flush scheduler. INITIAL starts a session, STARTED opens the socket and
 * SOCKET_CONNECTED drains buffered packets, while START_FAILED retries after a backoff.
 */
package app.monitor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.log.util.Logger;
import app.monitor.common.thread.DecoratedThreadFactory;
import app.monitor.common.thread.NamedThreadFactory;
import app.monitor.internal.RetryPolicy;
import app.buffer.db.PacketRecord;
import app.net.send.EventSendTask;
import app.net.send.SentryTransport;
import app.net.session.SessionStarter;
import app.sentry.event.Event;
import app.sentry.event.EventBuilder;
import app.session.request.SessionInfo;
import app.monitor.internal.transport.EncodedBatch;
import com.appspector.sdk.core.exceptions.FatalSessionException;
import com.appspector.sdk.core.exceptions.SessionStartException;

import java.net.ConnectException;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * This is a class which tracks current session state and helps to switch to next state correctly.
 */
public final class SessionCoordinator {
    /**
     * Single-threaded, so transitions and the retries scheduled in START_FAILED run one at a time
     * and in order.
     */
    public final ScheduledExecutorService executor;
    public final RetryPolicy retryPolicy;
    /**
     * Starts DISABLED with zero attempts and no session; because of the DISABLED guard in
     * setState, only a move to INITIAL takes effect at first.
     */
    public CoordinatorState state = new CoordinatorState(ConnectionState.DISABLED, 0, null);
    /**
     * Must refer to a SessionController before any transition runs, because every state handler
     * casts it to one.
     */
    public Handler handler;

    public SessionCoordinator(RetryPolicy retryPolicy) {
        this.executor = Executors.newSingleThreadScheduledExecutor(
                new DecoratedThreadFactory(new NamedThreadFactory("tracewell.session-coordinator"), 1203));
        this.retryPolicy = retryPolicy;
    }

    /**
     * Returns 0 when no session exists, the same id that packets buffered before a session was
     * known carry in the database.
     */
    public int getSessionId() {
        SessionInfo session = state.session;
        return (session != null) ? session.sessionId : 0;
    }

    /**
     * Should be called when session is started successfully
     *
     * @param session Current session info
     */
    public void onSessionStarted(SessionInfo session) {
        // A new session with a different id sets the controller's reset flag to 1; the first
        // session, when none existed before, does not set it.
        if (state.session != null && getSessionId() != session.sessionId) {
            ((SessionController) handler).resetState.flag.set(1);
        }
        // Swaps in the session before moving to STARTED, so the STARTED handler reads the new url
        // and token.
        state = new CoordinatorState(state.state, state.attempts, session);
        setState(ConnectionState.STARTED);
    }

    /**
     * Should be called to set current session state
     *
     * @param newState New state
     */
    public final void setState(@NonNull final ConnectionState newState) {
        runOnCoordinatorThread(new Runnable() {
            @Override
            public void run() {
                // A repeated state is dropped, so calling setState twice with the same value runs
                // its handler only once.
                if (state.state == newState) {
                    return; //nothing to do
                }

                // DISABLED is sticky: every request except INITIAL is ignored until INITIAL
                // revives the machine.
                if (state.state == ConnectionState.DISABLED && newState != ConnectionState.INITIAL) {
                    return; //ignore these events on disabled state
                }

                // The snapshot is replaced before the switch so that nested setState calls compare
                // against the new state.
                state = new CoordinatorState(newState, state.attempts, state.session);
                switch (state.state) {
                    case DISABLED: {
                        SessionController controller = (SessionController) handler;
                        controller.cancelPending();
                        controller.periodicSync.cancelFlush();
                        for (Module module : controller.modules) {
                            module.stop();
                        }
                        break;
                    }
                    case START_FAILED: {
                        // Ensure that session will disconnect
                        ((SessionController) handler).cancelPending();
                        ((SessionController) handler).periodicSync.scheduleFlush(500L);
                        // Wait for an exponentially growing timeout before restarting
                        int attempts = state.attempts;
                        // Backoff grows as e^(attempts-1) × 100 ms: attempts 0 gives 0 ms, 1 gives
                        // 100 ms, 2 about 272 ms and 3 about 739 ms.
                        long delay;
                        if (attempts == 0) {
                            delay = 0L;
                        } else {
                            attempts--;
                            delay = (long) (Math.exp(attempts) * 100.0);
                        }
                        // The retry is scheduled on this same executor, so it runs on the
                        // coordinator thread after the delay.
                        executor.schedule(new SessionHandlerTask(SessionCoordinator.this), delay, TimeUnit.MILLISECONDS);
                        break;
                    }
                    case SOCKET_CONNECTING_FAILED:
                        // Raises attempts to at least 1, so a later START_FAILED waits at least
                        // 100 ms rather than retrying at once.
                        if (state.attempts == 0) {
                            incrementAttempts(SessionCoordinator.this);
                        }
                        break;
                    case INITIAL: {
                        ((SessionController) handler).cancelPending();
                        // Passes the previous session's connection token when there is one, else
                        // null.
                        String connectionToken = (state.session != null) ? state.session.connectionToken : null;
                        SessionController controller = (SessionController) handler;
                        try {
                            // The session is started synchronously on the coordinator thread. On
                            // success, onSessionStarted leads to STARTED; a ConnectException leads
                            // to START_FAILED.
                            SessionInfo session = ((SessionStarter) controller.sessionApi).startSession(connectionToken);
                            controller.coordinator.onSessionStarted(session);
                        } catch (ConnectException e) {
                            Logger.debug("onSessionStartFailed: %s", e);
                            controller.coordinator.setState(ConnectionState.START_FAILED);
                        } catch (SessionStartException e) {
                            SessionCoordinator coordinator = controller.coordinator;
                            // Codes meaning the app cannot use the service disable the machine,
                            // while any unlisted code goes to START_FAILED and is retried.
                            switch (e.code) {
                                case APP_LOCKED:
                                    Logger.error("Application was locked");
                                    coordinator.setState(ConnectionState.DISABLED);
                                    break;
                                case APP_NOT_FOUND:
                                    Logger.error("Application doesn't exist. Maybe your API KEY is invalid");
                                    coordinator.setState(ConnectionState.DISABLED);
                                    break;
                                case INVALID_ARGUMENTS:
                                    Logger.error("Attempt to start session with invalid arguments");
                                    coordinator.setState(ConnectionState.DISABLED);
                                    break;
                                case TRAFFIC_LIMIT_EXCEEDED:
                                    Logger.error("You have run out your traffic limits. You can buy additional traffic on Tracewell web");
                                    coordinator.setState(ConnectionState.DISABLED);
                                    break;
                                case WRONG_PLATFORM:
                                    Logger.error("Current API KEY relates to another platform");
                                    coordinator.setState(ConnectionState.DISABLED);
                                    break;
                                case ENCRYPTION_REQUIRED:
                                case PUBLIC_KEY_MISSING:
                                    Logger.error("Current application has enabled encryption. You should specify public key");
                                    coordinator.setState(ConnectionState.DISABLED);
                                    break;
                                default:
                                    Logger.error("Session start failed. %s", e.code);
                                    coordinator.setState(ConnectionState.START_FAILED);
                                    break;
                            }
                        } catch (FatalSessionException e) {
                            // A fatal error disables the machine first, then reports it as a
                            // warning. future.get blocks the coordinator thread until sending
                            // finishes, and a failed send is ignored.
                            controller.coordinator.setState(ConnectionState.DISABLED);
                            SentryTransport reporter = (SentryTransport) controller.errorReporter;
                            Event report = ((EventBuilder) reporter.serializer).buildEvent(e, "warning");
                            Future<?> future = reporter.executor.submit(new EventSendTask(reporter, report));
                            try {
                                future.get();
                            } catch (InterruptedException | ExecutionException ignored) {
                                // a failed report is ignored
                            }
                        }
                        break;
                    }
                    case STARTED: {
                        ((SessionController) handler).cancelPending();
                        // Reset attempts
                        state = new CoordinatorState(state.state, 0, state.session);
                        SessionInfo session = state.session;
                        SessionController controller = (SessionController) handler;
                        // SOCKET_CONNECTING has no handler work; it records that a connect is in
                        // progress before connect is called.
                        controller.coordinator.setState(ConnectionState.SOCKET_CONNECTING);
                        try {
                            // A session url U and token T give the URI
                            // "U/create?connectionToken=T". Any exception, whether from URI.create
                            // or from connect, moves to SOCKET_CONNECTING_FAILED.
                            URI uri = URI.create(String.format(Locale.US, "%s/create?connectionToken=%s", session.url,
                                    session.connectionToken));
                            controller.socket.connect(uri);
                        } catch (Exception e) {
                            Logger.debug("onSocketConnectionFailed: %s", e);
                            controller.coordinator.setState(ConnectionState.SOCKET_CONNECTING_FAILED);
                        }
                        break;
                    }
                    case SOCKET_DISCONNECTED:
                        // When this nested call runs inline, INITIAL's whole session start
                        // completes before attempts is incremented.
                        setState(ConnectionState.INITIAL);
                        incrementAttempts(SessionCoordinator.this);
                        break;
                    case SOCKET_CONNECTING:
                        break;
                    case SOCKET_ERROR:
                        // A socket error is handled as a disconnect, which in turn restarts from
                        // INITIAL.
                        setState(ConnectionState.SOCKET_DISCONNECTED);
                        break;
                    case SOCKET_CONNECTED: {
                        // Reset attempts
                        state = new CoordinatorState(state.state, 0, state.session);
                        ((SessionController) handler).periodicSync.cancelFlush();
                        int sessionId = getSessionId();
                        SessionController controller = (SessionController) handler;
                        // Packets buffered before a session id was known belong to the current session
                        SQLiteDatabase writableDatabase = controller.packetStore.helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("sessionId", sessionId);
                        // Rows tagged 0 are re-tagged with the current id, and the delete after it
                        // drops rows from every other session, leaving only this session's
                        // packets.
                        writableDatabase.update("packets", values, "sessionId = ?", new String[]{String.valueOf(0)});
                        writableDatabase.delete("packets", "sessionId != ?", new String[]{String.valueOf(sessionId)});
                        // Send the buffered packets in batches of up to 1 MiB, removing each batch from the database
                        while (DatabaseUtils.queryNumEntries(controller.packetStore.helper.getReadableDatabase(), "packets") > 0L) {
                            SQLiteOpenHelper dbHelper = controller.packetStore.helper;
                            List<PacketRecord> packets;
                            Cursor cursor = null;
                            try {
                                LinkedList<PacketRecord> batch = new LinkedList<>();
                                SQLiteDatabase database = dbHelper.getWritableDatabase();
                                cursor = database.query("packets",
                                        new String[]{"startSequenceId", "endSequenceId", "sessionId",
                                                "realSize", "compressionType", "packet"}, "sessionId=?",
                                        new String[]{Integer.toString(sessionId)}, null, null, "startSequenceId",
                                        Integer.toString(100));
                                int batchSize = 0;
                                // The size is checked before each row is read, so a batch can pass
                                // 1 MiB by its last packet. For example, three 400 KiB packets
                                // total 1.2 MiB, and the batch stops after the third.
                                while (batchSize < 1048576 && cursor.moveToNext()) {
                                    PacketRecord record = new PacketRecord(cursor.getInt(0), cursor.getInt(1),
                                            cursor.getInt(2), cursor.getLong(3), (byte) cursor.getInt(4),
                                            cursor.getBlob(5));
                                    batch.add(record);
                                    batchSize += record.packet.length;
                                }
                                if (!batch.isEmpty()) {
                                    // Deletes every row up to the last one read, before any of
                                    // them is sent.
                                    database.delete("packets", "startSequenceId <= ?",
                                            new String[]{String.valueOf(batch.get(batch.size() - 1).startSequenceId)});
                                }
                                packets = batch;
                            } catch (Throwable e) {
                                Logger.exception(e);
                                // On any failure nothing is sent and the remaining rows stay buffered.
                                packets = Collections.emptyList();
                                // Breaking out of the loop leaves the unread rows in the table.
                                break;
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            for (PacketRecord record : packets) {
                                // Each record keeps its own compression type, real size and start
                                // and end sequence ids.
                                controller.socket.send(new EncodedBatch(50, record.realSize, record.compressionType,
                                        record.packet, new int[]{record.startSequenceId, record.endSequenceId}));
                            }
                        }
                        ((SessionController) handler).periodicSync.scheduleFlush(500L);
                        break;
                    }
                    case RESTARTING:
                        // Attempts are counted before INITIAL runs, so a failed restart backs off
                        // longer.
                        incrementAttempts(SessionCoordinator.this);
                        setState(ConnectionState.INITIAL);
                        break;
                    default:
                        // SOCKET_CONNECTING and any state with no case end up with no action.
                        Logger.debug("Not handled state: %s", state.state.name());
                        break;
                }
            }
        });
    }

    public final void runOnCoordinatorThread(Runnable runnable) {
        // The thread is recognized by name, case-insensitively, matching the name given to the
        // executor's thread factory. A match runs the runnable inline; any other thread queues it.
        if (Thread.currentThread().getName().equalsIgnoreCase("tracewell.session-coordinator")) {
            runnable.run();
        } else {
            executor.execute(runnable);
        }
    }

    /**
     * Replaces the whole snapshot with attempts one higher. The reading and writing are not
     * atomic, and every shown call makes them on the coordinator thread.
     */
    public static void incrementAttempts(SessionCoordinator coordinator) {
        CoordinatorState state = coordinator.state;
        coordinator.state = new CoordinatorState(state.state, state.attempts + 1, state.session);
    }

    /**
     * Immutable snapshot; the coordinator changes state by building a new instance rather than
     * editing fields.
     */
    public static final class CoordinatorState {
        @NonNull
        public final ConnectionState state;
        public final int attempts;
        @Nullable
        public final SessionInfo session;

        public CoordinatorState(@NonNull ConnectionState state, int attempts, @Nullable SessionInfo session) {
            this.state = state;
            this.attempts = attempts;
            this.session = session;
        }
    }

    /**
     * Marker type; the coordinator casts instances to SessionController to reach the parts it
     * drives.
     */
    public interface Handler {}
}
