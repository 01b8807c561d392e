/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package app.message;

public interface MessageChannel {
}
