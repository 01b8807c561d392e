/*
 * Carries no state; SdkStarter hands a new instance to SessionCoordinator.
 */
package app.monitor.internal;

public final class RetryPolicy {
}
