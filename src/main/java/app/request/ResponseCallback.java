/*
 * A Responder that can also report success with result data.
 */
package app.request;

public interface ResponseCallback extends Responder {
    void success(Object data);
}
