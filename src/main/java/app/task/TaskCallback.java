package app.task;

/**
 * A scheduled call: its result is published as an event.
 */
public interface TaskCallback<T> {
    T produce() throws Exception;
}
