/*
 * Gson model holding one field, serialized under the key Time Zone. The constructor sets it once
 * to TimeZone.getDefault().getID(), an ID in region/city form, so later changes to the default are
 * not reflected.
 */
package app.model.settings;

import android.text.TextUtils;

import app.contact.model.Customer;
import app.checkout.ui.AppUtils;

import com.google.gson.annotations.SerializedName;

import app.data.ApiHelper;

import app.model2.v2;

import java.util.TimeZone;

public class TimeZoneSettings {
    @SerializedName("Time Zone")
    public String timeZone;

    public TimeZoneSettings() {
        Customer customer = ApiHelper.getCustomer(v2.C());
        if (customer != null && !TextUtils.isEmpty(customer.getEmail())) {
            customer.getEmail();
            AppUtils.getAndroidId();
        } else
            AppUtils.getAndroidId();
        timeZone = TimeZone.getDefault().getID();
    }

}
