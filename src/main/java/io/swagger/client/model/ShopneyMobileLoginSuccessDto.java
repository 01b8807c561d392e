package io.swagger.client.model;

/** The answer of the preview app's login. */
public class ShopneyMobileLoginSuccessDto {
    public String token;
    public String refreshToken;
    public String userId;
    public String shopId;
}
