package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The app versions that must update, and where to. */
public class ForceUpdate {
    @SerializedName("androidPlayStoreId")
    public String a_4;
    @SerializedName("appStoreId")
    public String b_4;
    @SerializedName("versions")
    public List<String> c;
}
