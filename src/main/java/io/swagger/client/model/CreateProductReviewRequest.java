/*
 * The body of the review POST: the product's identity and display data, plus the reviewer's name,
 * email, rating, title and text.
 */
package io.swagger.client.model;

public class CreateProductReviewRequest {
    public String productId;
    public Integer rating;
    public String sku;
    public String productTitle;
    public String productDescription;
    public String externalId;
    public String productImageUrl;
    public String name;
    public String email;
    public String title;
    public String body;
}
