/*
 * Empty class with no fields; an instance carries meaning only through its type.
 */
package app.model;

public class CartEvent {
}
