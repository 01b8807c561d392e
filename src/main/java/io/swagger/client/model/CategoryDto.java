package io.swagger.client.model;

/** A category of the app's menus, handed on whole (to ApiHelper, BelritoApplication.categories). */
public class CategoryDto {
}
