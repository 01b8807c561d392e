/*
 * Tracks one current WebSocket call as the disconnect handler's callHandler: connect replaces it,
 * send writes a batch's raw bytes to it, and disconnect clears and closes it. Each callback
 * compares its own call with callHandler, so anything a replaced or cleared call reports is
 * ignored. An opened socket moves the coordinator to SOCKET_CONNECTED, and each text message is
 * decoded and routed through the owning SessionController. The public methods synchronize on this
 * client, but callbacks arrive on OkHttp's threads without that lock.
 */
package app.net.ws;

import app.common.log.util.Logger;
import app.monitor.ConnectionState;
import app.monitor.SessionController;
import app.monitor.internal.transport.EncodedBatch;
import app.net.request.OkHttpCall;
import app.net.request.RequestWrapper;
import app.net.request.SocketConnection;
import app.net.request.SocketDisconnectHandler;

import java.net.URI;

import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;

/**
 * The session's WebSocket. Only the current call's events are passed on, so closing an old socket
 * can't disturb the next one.
 */
public final class SocketClient {
    public final Object owner;
    public final SocketDisconnectHandler socket;

    public SocketClient(Object owner, SocketDisconnectHandler socket) {
        this.owner = owner;
        this.socket = socket;
    }

    public synchronized void connect(URI uri) {
        final Listener listener = new Listener(this);
        // The handler is stored before the socket is requested, so this call is already current
        // when its first callback fires.
        final OkHttpCall call = socket.socketFactory.create(uri, socket.disconnectListener);
        socket.connection = listener;
        socket.callHandler = call;
        call.executed = true;
        // response holds the socket from the start, so send can queue data before onOpen; onOpen
        // then sets it again.
        call.response = call.clientFactory.build().newWebSocket(call.request, new RequestWrapper(call) {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                if (socket.callHandler == call) {
                    call.response = webSocket;
                    listener.onOpen();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (socket.callHandler == call) {
                    listener.onMessage(text);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (socket.callHandler == call) {
                    super.onFailure(webSocket, t, response);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
                onFailure(webSocket, new java.net.ConnectException("Socket closed: " + code + " " + reason), null);
            }
        });
    }

    public synchronized void send(EncodedBatch batch) {
        OkHttpCall call = (OkHttpCall) socket.callHandler;
        // No call, no socket, or a refused send all end in a debug log; the batch is dropped, not
        // retried.
        if (call == null || call.response == null || !call.response.send(ByteString.of(batch.data))) {
            Logger.debug("Batch of type %s not sent: no open socket", batch.type);
        }
    }

    public synchronized void disconnect() {
        OkHttpCall call = (OkHttpCall) socket.callHandler;
        // Cleared before closing, so the failure this close causes is ignored; 1000 is the
        // WebSocket normal-closure code.
        socket.callHandler = null;
        if (call != null && call.response != null) {
            call.response.close(1000, null);
        }
    }

    public static final class Listener implements SocketConnection {
        public final SocketClient client;

        public Listener(SocketClient client) {
            this.client = client;
        }

        @Override
        public void onOpen() {
            ((SessionController) client.owner).coordinator.setState(ConnectionState.SOCKET_CONNECTED);
        }

        @Override
        public void onMessage(String text) {
            SessionController controller = (SessionController) client.owner;
            try {
                controller.router.route(controller.encoder.decode(text, controller.router.requestRegistry));
            } catch (Exception e) {
                Logger.exception(e);
            }
        }
    }
}
