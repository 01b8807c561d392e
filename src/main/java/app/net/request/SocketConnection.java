package app.net.request;

/**
 * Receives the events of the current socket.
 */
public interface SocketConnection {
    void onOpen();

    void onMessage(String text);
}
