/*
 * Class without fields or methods; an instance signals only through its type.
 */
package app.model;

public class PaymentEvent {
}
