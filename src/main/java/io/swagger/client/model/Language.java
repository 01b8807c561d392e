/*
 * The default language of the config, by culture code and name.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Language {
    @SerializedName("cultureCode")
    public String a_4;
    @SerializedName("cultureName")
    public String d;
}
