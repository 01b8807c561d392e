/*
 * SocketFactory hands one to each OkHttpCall it creates.
 */
package app.net.request;

public interface Callback {
    void onFailure(Throwable e);
}
