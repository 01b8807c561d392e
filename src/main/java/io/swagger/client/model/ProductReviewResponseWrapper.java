package io.swagger.client.model;

/** A page of a product's reviews. */
public class ProductReviewResponseWrapper {
}
