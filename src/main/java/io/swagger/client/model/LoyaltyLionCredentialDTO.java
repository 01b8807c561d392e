package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/** The signed customer identity for the LoyaltyLion page. */
public class LoyaltyLionCredentialDTO {
    @SerializedName("authToken")
    public String a_4;
    @SerializedName("authDate")
    public String b_4;
}
