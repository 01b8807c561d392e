package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/** An uploaded image; ApiHelper maps it to an Upload. */
public class UploadDto {
    @SerializedName("url")
    public String f;
}
