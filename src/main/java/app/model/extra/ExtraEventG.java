/*
 * Class with no fields or methods beyond the default constructor.
 */
package app.model.extra;

public class ExtraEventG {
}
