package app.checkout.model;

import java.util.List;

/**
 * A currency the shop converts prices to, with its rounding rules and the delivery countries it is
 * the default for.
 */
public class CurrencyInfo {
    public String code;
    public List<RoundingRule> roundingRules;
    public List<Country> countries;

    /** A delivery country by its code. */
    public static class Country {
        public String code;
    }

    /**
     * Amounts from min up are rounded up to a multiple of step, then shown with fractionDigits
     * digits.
     */
    public static class RoundingRule {
        public double min;
        public double step;
        public int fractionDigits;
    }
}
