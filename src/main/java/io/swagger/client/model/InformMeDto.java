package io.swagger.client.model;

/** A back-in-stock request: tell email when the product (or its variant) is available again. */
public class InformMeDto {
    public String deviceId;
    public String productId;
    public String variantId;
    public String packageName;
    public String email;
}
