/*
 * The two contact accounts of the config: a primary one and a secondary one.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class SocialMediaDto {
    @SerializedName("primarySocialAccount")
    public SocialMediaAccountDto a_4;
    @SerializedName("secondarySocialAccount")
    public SocialMediaAccountDto b_4;
}
