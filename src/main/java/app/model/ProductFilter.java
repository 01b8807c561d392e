/*
 * Empty class with only the default constructor and no state at all.
 */
package app.model;

public class ProductFilter {
}
