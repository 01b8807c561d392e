/*
 * Callbacks a request listener uses to report success, a failure or an error.
 */
package app.request;

public interface Responder {
    void success();


    void fail(Throwable t);


    void error(String message);
}
