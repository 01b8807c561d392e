package app.base.model.klaviyo;

import com.google.gson.annotations.SerializedName;

import app.checkout.ui.AppUtils;
import app.contact.model.Customer;
import app.data.ApiHelper;
import app.model2.v2;

/**
 * Klaviyo's customer_properties of a tracked event: this install's id and the signed-in customer.
 */
public class CustomerProperties {
    @SerializedName("$id")
    public String id;
    @SerializedName("$email")
    public String email;
    @SerializedName("$first_name")
    public String firstName;
    @SerializedName("$last_name")
    public String lastName;

    public CustomerProperties() {
        id = AppUtils.getAndroidId();
        Customer customer = ApiHelper.getCustomer(v2.C());
        if (customer != null) {
            email = customer.getEmail();
            firstName = customer.getFirstName();
            lastName = customer.getLastName();
        }
    }
}
