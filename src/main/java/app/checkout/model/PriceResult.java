package app.checkout.model;

/**
 * A rounded price and the number of fraction digits to show it with.
 */
public class PriceResult {
    public Double value;
    public int fractionDigits;
}
