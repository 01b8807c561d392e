package app.contact.model;

/**
 * A shop location where an order can be picked up.
 */
public class PickUpLocation {
    public String handle;
    public Address address;

    public static class Address {
        public String formatted;
    }
}
