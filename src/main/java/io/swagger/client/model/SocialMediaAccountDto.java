package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/** A contact account shown as a quick action; ApiHelper maps the rest of it. */
public class SocialMediaAccountDto {
    @SerializedName("type")
    public TypeEnum b_4;
    public String value;

    public enum TypeEnum {
        FACEBOOK, FACEBOOK_MESSENGER, TWITTER, INSTAGRAM, MAP, PHONE, EMAIL, WHATSAPP, URL, SHOPNEY_MESSAGE, APPLE_BUSINESS
    }
}
