/*
 * Empty class; an instance carries meaning only through its type alone.
 */
package app.model;

public class WishlistEvent {
}
