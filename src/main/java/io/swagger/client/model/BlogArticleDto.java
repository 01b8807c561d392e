/*
 * One blog article as the articles call returns it, with its text, author, tags, image and dates.
 * The annotations map each short field to its JSON key.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.List;

public class BlogArticleDto {
    @SerializedName("active")
    public Boolean a_4;
    @SerializedName("author")
    public String b_4;
    @SerializedName("content")
    public String c;
    @SerializedName("blogId")
    public String d;
    @SerializedName("createDate")
    public DateTime e;
    @SerializedName("id")
    public String f;
    @SerializedName("image")
    public UploadDto g;
    @SerializedName("summary")
    public String h;
    @SerializedName("handle")
    public String i;
    @SerializedName("tags")
    public List<String> k;
    @SerializedName("title")
    public String l;
    @SerializedName("updateDate")
    public DateTime m;
}
