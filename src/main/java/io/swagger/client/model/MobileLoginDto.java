package io.swagger.client.model;

/** The preview app's login: the shop owner's email and password. */
public class MobileLoginDto {
    public String email;
    public String password;
}
