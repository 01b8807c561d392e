/*
 * Declares no methods; SdkStarter.ErrorContext implements it for the event builder.
 */
package app.net.send;

public interface EventContext {
}
