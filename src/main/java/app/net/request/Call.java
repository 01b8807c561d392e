/*
 * Declares no methods and serves only as a type.
 */
package app.net.request;

public interface Call {
}
