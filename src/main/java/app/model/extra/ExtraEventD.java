/*
 * Class without members; an instance carries meaning only through its type.
 */
package app.model.extra;

public class ExtraEventD {
}
