package io.swagger.client.model;

/** A menu of the initial config, handed on whole to ApiHelper, which maps it to a Menu. */
public class MenuDtoV2 {
    public String id;
    public String type;
    public String name;
    public Integer sequence;
    public Boolean active;
    public Boolean online;
    public String menuIconType;
    public String menuIconName;
    public String url;
    public String shopifyCategoryUniqueId;
    public String shopifyPageUniqueId;
    public String shopifyBlogUniqueId;
}
