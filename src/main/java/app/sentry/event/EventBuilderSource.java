/*
 * Builds a Sentry Event from a throwable, under the given logger name.
 */
package app.sentry.event;

public interface EventBuilderSource {
    Event buildEvent(Throwable throwable, String loggerName);
}
