/*
 * One message of the application config; id, type, text and an action are all plain strings.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class ApplicationMessage {
    @SerializedName("action")
    public String a_4;
    @SerializedName("id")
    public String b_4;
    @SerializedName("message")
    public String c;
    @SerializedName("type")
    public String d;
}
