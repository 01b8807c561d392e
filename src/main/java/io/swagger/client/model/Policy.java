/*
 * One policy of the config: its title and content text.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Policy {
    @SerializedName("content")
    public String a_4;
    @SerializedName("title")
    public String b_4;
}
