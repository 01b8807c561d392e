/*
 * Wires the SDK core around one coordinator. The constructor builds a socket client and a
 * single-thread packet buffer that both call back into this object, then registers it as the
 * coordinator's handler. Outgoing envelopes from the router pass through MessageSink, which holds
 * events in the buffer and encodes everything else to JSON for the socket at once. Incoming socket
 * text is decoded and routed by the same router and encoder.
 */
package app.monitor;

import app.buffer.db.PacketStore;
import app.buffer.flush.PacketBuffer;
import app.common.log.util.Logger;
import app.event.Envelope;
import app.event.RequestRegistry;
import app.message.MessageChannel;
import app.monitor.internal.transport.EnvelopeEncoder;
import app.net.request.SessionState;
import app.net.request.SocketDisconnectHandler;
import app.net.send.Transport;
import app.net.session.SessionApi;
import app.net.socket.SocketFactory;
import app.net.ws.SocketClient;
import app.request.RequestRouter;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK core: the coordinator's handler, owning the session API, the socket, the packet buffer and
 * store, the request router and the monitors.
 */
public final class SessionController implements SessionCoordinator.Handler, PacketBuffer.Consumer, SessionState {
    public final SessionCoordinator coordinator;
    public final SessionApi sessionApi;
    public final Transport errorReporter;
    public final PacketStore packetStore;
    public final List<Module> modules;
    public final SocketClient socket;
    public final PacketBuffer periodicSync;
    public final EnvelopeEncoder encoder;
    public final MessageSink sink = new MessageSink();
    /**
     * The router answers requests through sink, so responses take the immediate socket path.
     */
    public final RequestRouter router = new RequestRouter(new RequestRegistry(), sink);
    public final ResetState resetState = new ResetState();
    public final SequenceGenerator sequenceGenerator = new SequenceGenerator();

    public SessionController(SessionCoordinator coordinator, SessionApi sessionApi, Transport errorReporter,
                             SocketFactory socketFactory, PacketStore packetStore, List<Module> modules,
                             ObjectMapper mapper) {
        this.coordinator = coordinator;
        this.sessionApi = sessionApi;
        this.errorReporter = errorReporter;
        this.packetStore = packetStore;
        this.modules = modules;
        // The socket client's listener casts its owner back to SessionController, so this object
        // must be the owner passed here.
        this.socket = new SocketClient(this, new SocketDisconnectHandler(socketFactory, this));
        this.periodicSync = new PacketBuffer(Executors.newSingleThreadScheduledExecutor(), this);
        this.encoder = new EnvelopeEncoder(mapper);
        // Field initializers and the assignments above run first, so the coordinator gets a
        // handler with every field already set.
        coordinator.handler = this;
    }

    /**
     * Closes the current socket; its late events are no longer passed on.
     */
    public void cancelPending() {
        // disconnect clears the current call before closing it, which is how the closed socket's
        // callbacks come to be dropped.
        socket.disconnect();
    }

    public static final class ResetState {
        public final AtomicInteger flag = new AtomicInteger();
    }

    public static final class SequenceGenerator {
        public final AtomicInteger counter = new AtomicInteger();
    }

    /**
     * Events wait in the packet buffer; every other envelope (a response) goes out at once.
     */
    public final class MessageSink implements MessageChannel {
        public void send(Envelope envelope) {
            if (envelope instanceof Envelope.Event2) {
                periodicSync.addEvent((Envelope.Event2) envelope);
                return;
            }
            // Encoding or sending failures are logged and swallowed; the envelope is lost and the
            // caller is not told.
            try {
                socket.send(encoder.encode(envelope));
            } catch (Exception e) {
                Logger.exception(e);
            }
        }
    }
}
