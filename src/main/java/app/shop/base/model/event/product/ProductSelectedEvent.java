package app.shop.base.model.event.product;

/**
 * Asks the product list to open a product.
 */
public class ProductSelectedEvent {
}
