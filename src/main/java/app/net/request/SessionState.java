/*
 * Declares no methods; SessionController implements it.
 */
package app.net.request;

public interface SessionState {
}
