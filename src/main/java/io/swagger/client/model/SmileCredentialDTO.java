/*
 * The Smile.io answer: a single URL, held in c.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class SmileCredentialDTO {
    @SerializedName("url")
    public String c;
}
