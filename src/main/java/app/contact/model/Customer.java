/*
 * A person row keyed by an int id, holding names, contact details, a store customer id, an access
 * token with its expiry date and a gender, each field behind a plain getter and setter except
 * gender, which has only a setter.
 */
package app.contact.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Stored in the "Person" table (PersonRealmProxy).
 */
public class Customer extends RealmObject {
    /**
     * The primary key; Realm keeps it unique among Customer rows, and changing it through setId on
     * an object already managed by a realm throws.
     */
    @PrimaryKey
    public int id;
    public String firstName;
    public String shopifyCustomerId;
    public String lastName;
    public String email;
    public String phone;
    /**
     * Nothing in this class compares the token with its expiry date, so a caller must check
     * shopifyAccessTokenExpireDate itself before using the token.
     */
    public String shopifyAccessToken;
    public Date shopifyAccessTokenExpireDate;
    public String gender;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getShopifyCustomerId() {
        return shopifyCustomerId;
    }

    public void setShopifyCustomerId(String value) {
        this.shopifyCustomerId = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public String getShopifyAccessToken() {
        return shopifyAccessToken;
    }

    public void setShopifyAccessToken(String value) {
        this.shopifyAccessToken = value;
    }

    public Date getShopifyAccessTokenExpireDate() {
        return shopifyAccessTokenExpireDate;
    }

    public void setShopifyAccessTokenExpireDate(Date value) {
        this.shopifyAccessTokenExpireDate = value;
    }

    public void setGender(String value) {
        this.gender = value;
    }
}
