/*
 * Fieldless type; its constructor takes an id and an integer subscription time.
 */
package app.model;

public class ProductKey {
    public ProductKey(String id, int subscriptionTime) {
    }
}
