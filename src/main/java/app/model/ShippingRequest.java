/*
 * Wraps one Menu object as the public request field, set at construction.
 */
package app.model;

import app.contact.model.Menu;

public class ShippingRequest {
    public Menu request;

    public ShippingRequest(Menu request) {
        this.request = request;
    }
}
