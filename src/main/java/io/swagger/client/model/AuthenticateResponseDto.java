/*
 * The answer of the authenticate call: the token string and nothing else.
 */
package io.swagger.client.model;

public class AuthenticateResponseDto {
    public String token;
}
