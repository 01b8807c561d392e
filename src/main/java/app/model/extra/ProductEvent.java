/*
 * Empty class; an instance carries no data beyond its type.
 */
package app.model.extra;

public class ProductEvent {
}
