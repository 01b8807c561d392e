/*
 * Turns a socket failure into a session state change. When disconnectListener fires, it reaches
 * the session coordinator through the current connection and marks the session
 * SOCKET_DISCONNECTED. The connection field has to be set before a failure arrives, or the failure
 * is only dropped.
 */
package app.net.request;

import app.common.log.util.Logger;
import app.monitor.ConnectionState;
import app.monitor.SessionController;
import app.monitor.SessionCoordinator;
import app.net.socket.SocketFactory;
import app.net.ws.SocketClient;

public final class SocketDisconnectHandler implements DisconnectHandler {

    public final SocketFactory socketFactory;
    public final SessionState sessionState;

    public SocketConnection connection;
    public Call callHandler;

    public SocketDisconnectHandler(
            SocketFactory socketFactory,
            SessionState sessionState) {
        this.socketFactory = socketFactory;
        this.sessionState = sessionState;
    }

    public final Callback disconnectListener = new Callback() {
        @Override
        public void onFailure(Throwable e) {
            // Reading the field once into a local keeps the null check and the casts below on the
            // same object, even if the field is reassigned meanwhile.
            SocketConnection current = connection;
            if (current != null) {
                SessionCoordinator coordinator =
                        ((SessionController) ((SocketClient.Listener) current).client.owner).coordinator;
                Logger.debug("onSocketDisconnected: %s", e);
                boolean connected = coordinator.state.state == ConnectionState.SOCKET_CONNECTED;
                boolean connecting = coordinator.state.state == ConnectionState.SOCKET_CONNECTING;
                // only an open or opening socket moves to disconnected
                if (connected || connecting) {
                    coordinator.setState(ConnectionState.SOCKET_DISCONNECTED);
                }
            }
        }
    };

}
