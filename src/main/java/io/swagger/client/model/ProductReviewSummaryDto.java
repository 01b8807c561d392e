/*
 * A product's review summary: the average rating as a Double and the count as a Long.
 */
package io.swagger.client.model;

public class ProductReviewSummaryDto {
    public Double averageRating;
    public Long reviewCount;
}
