/*
 * Declares no methods and serves only as a type.
 */
package app.net.session;

public interface DeviceInfoSource {
}
