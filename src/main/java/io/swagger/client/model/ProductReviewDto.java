package io.swagger.client.model;

/** One review of a product, as the review list shows it. */
public class ProductReviewDto {
    public Integer rating;
    public String name;
    public String title;
    public String body;
}
