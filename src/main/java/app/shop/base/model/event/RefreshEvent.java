package app.shop.base.model.event;

/**
 * Asks the product lists to reload.
 */
public class RefreshEvent {
}
