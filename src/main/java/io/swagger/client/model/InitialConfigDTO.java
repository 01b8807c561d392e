package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The answer of the initial config call: everything the app needs at start. */
public class InitialConfigDTO {
    @SerializedName("applicationConfig")
    public ApplicationConfigDto a_4;
    @SerializedName("categories")
    public List<CategoryDto> b_4;
    @SerializedName("integrationConfig")
    public IntegrationConfigHolder c;
    @SerializedName("menus")
    public List<MenuDtoV2> d;
    @SerializedName("socialMedia")
    public SocialMediaDto e;
}
