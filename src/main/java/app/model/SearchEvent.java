/*
 * Fieldless class; an instance carries meaning only through its type, nothing more.
 */
package app.model;

public class SearchEvent {
}
