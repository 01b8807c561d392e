/*
 * Empty type with only the default constructor and no state.
 */
package app.model.extra;

public class ExtraEventE {
}
