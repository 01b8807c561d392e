/*
 * Fieldless type; its instances carry no data beyond their class.
 */
package app.model.extra;

public class ExtraEventC {
}
