package app.contact.model;

import app.model2.c3;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import java.util.Date;

/**
 * Stored in the "Menu" table (a2).
 */
public class Menu extends RealmObject {
    @PrimaryKey
    public String id;
    public String type;
    public String name;
    public Date createDate;
    public Date updateDate;
    public Boolean active;
    public Integer sequence;
    public boolean online;
    public String categoryId;
    public String shopifyCategoryId;
    public String shopifyCategoryUniqueId;
    public c3<CategoryRelation> categoryRelationList;
    public String menuIconType;
    public Upload customIcon;
    public Upload selectedCustomIcon;
    public String titleAlignType;
    public String url;
    public String allCollectionType;
    public c3<Menu> children;
    public String parentId;
    public String menuIconName;
    public String textColor;
    public String selectedTextColor;
    public Boolean enableColoredIcon;
    public String selectedMenuIconName;
    public String shopifyPageUniqueId;
    public String shopifyBlogUniqueId;

    public String B() {
        return shopifyCategoryId;
    }

    public void D(Boolean value) {
        this.enableColoredIcon = value;
    }

    public void D0(String value) {
        this.categoryId = value;
    }

    public void E1(String value) {
        this.shopifyPageUniqueId = value;
    }

    public void F(String value) {
        this.selectedMenuIconName = value;
    }

    public void G1(String value) {
        this.menuIconType = value;
    }

    public c3<Menu> H() {
        return children;
    }

    public void K(String value) {
        this.selectedTextColor = value;
    }

    public String N1() {
        return categoryId;
    }

    public void Q1(String value) {
        this.textColor = value;
    }

    public Upload Q2() {
        return selectedCustomIcon;
    }

    public String R() {
        return shopifyCategoryUniqueId;
    }

    public String S() {
        return parentId;
    }

    public void U(String value) {
        this.titleAlignType = value;
    }

    public String U3() {
        return shopifyBlogUniqueId;
    }

    public c3<CategoryRelation> W1() {
        return categoryRelationList;
    }

    public String a() {
        return id;
    }

    public void b(Date value) {
        this.createDate = value;
    }

    public void b0(String value) {
        this.shopifyBlogUniqueId = value;
    }

    public void c(String value) {
        this.name = value;
    }

    public void d(String value) {
        this.type = value;
    }

    public void d1(String value) {
        this.allCollectionType = value;
    }

    public String e() {
        return name;
    }

    public Boolean e4() {
        return enableColoredIcon;
    }

    public Boolean f() {
        return active;
    }

    public Upload f0() {
        return customIcon;
    }

    public String g() {
        return type;
    }

    public String g0() {
        return shopifyPageUniqueId;
    }

    public String g3() {
        return textColor;
    }

    public String h() {
        return url;
    }

    public void l(c3<CategoryRelation> value) {
        this.categoryRelationList = value;
    }

    public String l0() {
        return menuIconType;
    }

    public String l4() {
        return allCollectionType;
    }

    public String m0() {
        return selectedMenuIconName;
    }

    public Integer o() {
        return sequence;
    }

    public void p(String value) {
        this.parentId = value;
    }

    public void r(String value) {
        this.shopifyCategoryUniqueId = value;
    }

    public String t3() {
        return menuIconName;
    }

    public boolean u() {
        return online;
    }

    public String y0() {
        return titleAlignType;
    }

    public void z(String value) {
        this.shopifyCategoryId = value;
    }

    public void z0(String value) {
        this.menuIconName = value;
    }

    public void a(String value) {
        this.id = value;
    }

    public void g(c3<Menu> value) {
        this.children = value;
    }

    public void f(String value) {
        this.url = value;
    }

    public void a(Date value) {
        this.updateDate = value;
    }

    public Date c() {
        return createDate;
    }

    public Date d() {
        return updateDate;
    }

    public String d1() {
        return selectedTextColor;
    }

    public void c(Upload value) {
        this.selectedCustomIcon = value;
    }

    public void d(Upload value) {
        this.customIcon = value;
    }

    public void a(Boolean value) {
        this.active = value;
    }

    public void a(Integer value) {
        this.sequence = value;
    }

    public void a(boolean value) {
        this.online = value;
    }
}
