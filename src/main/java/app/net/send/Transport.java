/*
 * Declares no methods; SessionController keeps one as its error reporter.
 */
package app.net.send;

public interface Transport {
}
