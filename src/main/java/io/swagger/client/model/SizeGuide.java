/*
 * The size guide of the config: an active flag, a title, text content and an image URL.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class SizeGuide {
    @SerializedName("active")
    public Boolean a_4;
    @SerializedName("content")
    public String b_4;
    @SerializedName("imageUrl")
    public String c;
    @SerializedName("title")
    public String d;
}
