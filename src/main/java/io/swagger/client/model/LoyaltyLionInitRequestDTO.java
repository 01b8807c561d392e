/*
 * The LoyaltyLion init request: the customer's email and id.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class LoyaltyLionInitRequestDTO {
    @SerializedName("email")
    public String a_4;
    @SerializedName("customerId")
    public String b_4;
}
