/*
 * One language the app offers, by culture code and name; the isDefault key lands in c.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class ApplicationLanguageDto {
    @SerializedName("cultureCode")
    public String a_4;
    @SerializedName("cultureName")
    public String b_4;
    @SerializedName("isDefault")
    public Boolean c;
}
