/*
 * Fieldless type with only the default constructor; it carries no data.
 */
package app.model;

public class VariantDeselectEvent {
}
