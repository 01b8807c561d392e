package io.swagger.client.model;

import java.util.List;

/** A page of a product's reviews. */
public class ProductReviewResponseWrapper {
    public List<ProductReviewDto> reviews;
}
