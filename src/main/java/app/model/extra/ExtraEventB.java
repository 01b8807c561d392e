/*
 * Empty class with no fields; an instance signals only through its type.
 */
package app.model.extra;

public class ExtraEventB {
}
