package app.shop.base.model;

/**
 * The chosen variant options that a variant result carries; the search host's sort (SortOption).
 */
public class VariantSelection {
}
