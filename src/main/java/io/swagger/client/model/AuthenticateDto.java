package io.swagger.client.model;

/** The authentication request; ApiHelper fills it. */
public class AuthenticateDto {

    public enum EnvironmentEnum {
        LIVE, PREVIEW
    }
}
