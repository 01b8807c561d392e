package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The app versions whose stored data is cleared at start. */
public class ClearCache {
    @SerializedName("versions")
    public List<String> a_4;
}
