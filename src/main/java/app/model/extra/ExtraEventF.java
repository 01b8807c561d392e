/*
 * Fieldless class; instances are told apart only by their type.
 */
package app.model.extra;

public class ExtraEventF {
}
