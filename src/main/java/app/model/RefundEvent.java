/*
 * Fieldless class; any instance carries information only through its type alone.
 */
package app.model;

public class RefundEvent {
}
