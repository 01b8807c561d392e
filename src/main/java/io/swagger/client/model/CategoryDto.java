package io.swagger.client.model;

/** A category of the app's menus, handed on whole (to ApiHelper, BelritoApplication.categories). */
public class CategoryDto {
    public String categoryID;
    public String name;
    public String shopifyCategoryUniqueId;
    public String menuId;
    public Boolean showCase;
    public Boolean active;
}
