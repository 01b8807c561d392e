package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/** One integration: its key and its settings (any JSON object). */
public class ApplicationConfigItem {
    @SerializedName("categoryKey")
    public String a_4;
    @SerializedName("config")
    public Object b_4;
    @SerializedName("id")
    public String c;
}
