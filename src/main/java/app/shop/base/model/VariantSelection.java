package app.shop.base.model;

/**
 * The chosen variant options that a variant result carries.
 */
public class VariantSelection {
}
