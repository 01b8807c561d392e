package app.shop.base.util;

/**
 * The variant picker that gave a variant result.
 */
public interface VariantPicker {
}
