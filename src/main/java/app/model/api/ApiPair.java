/*
 * Gson model that reads JSON key w into label and key t into count.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class ApiPair {
    @SerializedName("w")
    public String label;
    @SerializedName("t")
    public int count;
}
