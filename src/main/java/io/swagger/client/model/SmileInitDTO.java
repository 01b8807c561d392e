/*
 * The Smile.io request: only the customer id.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class SmileInitDTO {
    @SerializedName("customerId")
    public String a_4;
}
