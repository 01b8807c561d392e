package app.base.model.event;

/**
 * Posted when a product was added to the basket from its detail screen.
 */
public class ProductRefreshEvent {
}
