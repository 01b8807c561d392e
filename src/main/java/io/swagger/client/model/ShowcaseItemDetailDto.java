/*
 * The annotations map the JSON keys onto short field names. Which reference field matters depends
 * on the type string in i.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/** One entry of a showcase item: a product, a category or a discount. */
public class ShowcaseItemDetailDto {
    @SerializedName("customerDiscountCode")
    public String a_4;
    @SerializedName("discountCode")
    public String b_4;
    @SerializedName("id")
    public String c;
    @SerializedName("image")
    public UploadDto d;
    /**
     * This and the two shopify reference fields that follow are separate keys of the answer; they
     * are not derived from each other.
     */
    @SerializedName("referenceId")
    public String e;
    @SerializedName("shopifyReferenceId")
    public String f;
    @SerializedName("shopifyReferenceUniqueId")
    public String g;
    @SerializedName("title")
    public String h;
    @SerializedName("type")
    public String i;
    @SerializedName("url")
    public String j;
}
