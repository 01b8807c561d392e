/*
 * Fieldless class; instances are told apart only by their type, nothing else.
 */
package app.model;

public class NotifyEvent {
}
