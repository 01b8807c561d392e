/*
 * Empty type with no members beyond the default constructor; it carries no data.
 */
package app.model;

public class OrderEvent {
}
