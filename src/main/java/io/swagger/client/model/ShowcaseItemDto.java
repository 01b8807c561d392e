/*
 * Holds one showcase block. Its layout flags, its size and title position enums, and its nested
 * items come straight from the JSON keys named in the annotations. The showcase items call returns
 * a list of these.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.List;

/** One block of the showcase (home) screen; the JSON names are the ShowcaseItem columns. */
public class ShowcaseItemDto {
    @SerializedName("active")
    public Boolean a_4;
    @SerializedName("categoryReference")
    public String c;
    @SerializedName("categorySortType")
    public String d;
    @SerializedName("categorySortTypeReverse")
    public Boolean e;
    @SerializedName("isClickableItems")
    public Boolean f;
    @SerializedName("createDate")
    public DateTime g;
    @SerializedName("hasItemMargin")
    public Boolean j;
    @SerializedName("hasMargin")
    public Boolean k;
    @SerializedName("id")
    public String l;
    /**
     * The entries shown inside this block, each a ShowcaseItemDetailDto.
     */
    @SerializedName("items")
    public List<ShowcaseItemDetailDto> m;
    @SerializedName("menuId")
    public String n;
    /**
     * Boxed, so a block without a product count holds null, not zero.
     */
    @SerializedName("productCount")
    public Integer o;
    @SerializedName("searchBarType")
    public String p;
    /**
     * The JSON key is spelled seperator, and the annotation must keep that spelling to match the
     * answer.
     */
    @SerializedName("seperatorImage")
    public UploadDto q;
    @SerializedName("seperatorType")
    public String r;
    @SerializedName("sequence")
    public Integer s;
    @SerializedName("shopifyCategoryReferenceUniqueId")
    public String u;
    @SerializedName("showItemsTitle")
    public Boolean v;
    @SerializedName("showPrice")
    public Boolean w;
    @SerializedName("showTitle")
    public Boolean x;
    /**
     * Only SMALL, MEDIUM and LARGE are mapped.
     */
    @SerializedName("size")
    public SizeEnum y;
    @SerializedName("title")
    public String z;
    @SerializedName("titleAlignmentType")
    public String A;
    /**
     * Only TOP and BOTTOM are mapped.
     */
    @SerializedName("titlePosition")
    public TitlePositionEnum B;
    @SerializedName("type")
    public String C;
    @SerializedName("updateDate")
    public DateTime D;
    @SerializedName("viewType")
    public String E;

    /**
     * getValue returns the constant's name, the same string Gson matches on.
     */
    public enum SizeEnum {
        SMALL, MEDIUM, LARGE;

        public String getValue() {
            return name();
        }
    }

    public enum TitlePositionEnum {
        TOP, BOTTOM;

        public String getValue() {
            return name();
        }
    }
}
