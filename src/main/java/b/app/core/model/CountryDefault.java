package b.app.core.model;

/**
 * A "country_specific_defaults" entry of the multi-currency settings: country code (a), currency (b).
 */
public class CountryDefault {
    public String a;
    public String b;
}
