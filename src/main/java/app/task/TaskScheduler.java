/*
 * Declares no methods, so it serves only as a type to implement.
 */
package app.task;

public interface TaskScheduler {
}
