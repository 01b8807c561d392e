package io.swagger.client.model;

/** The authentication request; ApiHelper fills it. */
public class AuthenticateDto {
    public String shop;
    public EnvironmentEnum environment;
    public String deviceId;

    public enum EnvironmentEnum {
        LIVE, PREVIEW
    }
}
