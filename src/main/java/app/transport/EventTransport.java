/*
 * Declares no methods, so it serves only as a type to implement.
 */
package app.transport;

public interface EventTransport {
}
