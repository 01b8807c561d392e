package app.data;

import android.text.TextUtils;

import java.util.List;

import app.checkout.StatusCallback;
import app.checkout.core.model.BaseRealm;
import app.contact.model.Customer;
import app.contact.model.FeatureFlags;
import app.model2.k3;
import app.model2.l3;
import app.model2.v2;
import b.app.core.model.AppConfig;
import b.w.a.Storefront;
import b.w.a.ca;
import b.w.a.f_2;
import b.w.a.h7;
import b.w.b.a.a;
import io.realm.RealmModel;
import kotlin.Unit;

import com.belrito.BelritoApplication;

/**
 * The app's stored data (read and written through the Realm) and its storefront checkout calls.
 */
public final class ApiHelper {
    /** The checkout fields the app reads. */
    static final String CHECKOUT_FIELDS = "id webUrl completedAt shippingLine{title}";

    private ApiHelper() {
    }

    public static AppConfig getAppConfig(v2 realm) {
        return new k3<>(realm, AppConfig.class).b();
    }

    /** The shop part of the app's configuration (domain, storefront token, checkout settings). */
    public static AppConfig getShopConfig(v2 realm) {
        return getAppConfig(realm);
    }

    public static BaseRealm getBaseRealm(v2 realm) {
        return new k3<>(realm, BaseRealm.class).b();
    }

    /** The review settings, when the shop has reviews. */
    public static FeatureFlags getReviewSettings(v2 realm) {
        return new k3<>(realm, FeatureFlags.class).a("id", "review").b();
    }

    public static l3<FeatureFlags> getIntegrations() {
        return new k3<>(v2.C(), FeatureFlags.class).a();
    }

    /** The signed-in customer (id 1), or null. */
    public static Customer getCustomer(v2 realm) {
        return new k3<>(realm, Customer.class).b();
    }

    public static void saveCustomer(v2 realm, Customer customer) {
        realm.d();
        realm.c(customer);
        realm.n();
    }

    public static void deleteCustomer(v2 realm) {
        realm.d();
        realm.a(Customer.class);
        realm.n();
    }

    /** Stores each object of the list, replacing those with the same primary key. */
    public static void saveList(List list) {
        v2 realm = v2.C();
        realm.d();
        for (Object object : list) {
            realm.c((RealmModel) object);
        }
        realm.n();
    }

    /**
     * The checkout query's answer: the checkout read replaces the app's, and the status is true
     * once its order was placed.
     */
    public static Unit handleCheckoutResponse(StatusCallback callback, f_2 result) {
        Storefront.Checkout checkout = result instanceof f_2.b_2 && ((f_2.b_2) result).a.b != null
                && ((ca) ((f_2.b_2) result).a.b).d() instanceof Storefront.Checkout
                ? (Storefront.Checkout) ((ca) ((f_2.b_2) result).a.b).d() : null;
        if (checkout != null) {
            BelritoApplication.instance.checkout = checkout;
        }
        callback.onStatus(checkout != null && !TextUtils.isEmpty(checkout.getCompletedAt()));
        return Unit.INSTANCE;
    }

    /** Joins the checkout to the signed-in customer (checkoutCustomerAssociateV2). */
    public static void associateCustomer(String customerAccessToken, StatusCallback callback) {
        StringBuilder text = new StringBuilder("{checkoutCustomerAssociateV2(checkoutId:");
        b.w.b.a.f_2.a(text, BelritoApplication.instance.checkout.getId().a);
        text.append(",customerAccessToken:");
        b.w.b.a.f_2.a(text, customerAccessToken);
        text.append("){checkout{").append(CHECKOUT_FIELDS).append("} checkoutUserErrors{field message}}}");
        BelritoApplication.instance.getGraphClient().a(new h7(text)).a(result -> {
            a payload = result instanceof f_2.b_2 && ((f_2.b_2) result).a.b != null
                    ? (a) ((f_2.b_2) result).a.b.a("checkoutCustomerAssociateV2") : null;
            Object checkout = payload != null ? payload.a("checkout") : null;
            if (checkout instanceof Storefront.Checkout) {
                BelritoApplication.instance.checkout = (Storefront.Checkout) checkout;
            }
            callback.onStatus(checkout instanceof Storefront.Checkout);
            return Unit.INSTANCE;
        });
    }
}
