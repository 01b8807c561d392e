package app.data;

import android.text.TextUtils;
import android.content.Context;
import android.os.Handler;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import java.util.List;
import java.util.HashMap;
import java.util.Map;

import app.checkout.AuthJsonRequest;
import app.checkout.LoadCategoriesTask;
import app.checkout.ResultCallback;
import app.checkout.StartupLoader;
import app.checkout.StatusCallback;
import app.checkout.CheckoutFields;
import app.checkout.CheckoutSchema;
import app.checkout.ui.CheckoutCallback;
import b.w.a.m2;
import app.checkout.ui.AppUtils;
import app.checkout.core.model.BaseRealm;
import app.contact.model.Category;
import app.contact.model.ContactInfo;
import app.contact.model.Customer;
import app.contact.model.FeatureFlags;
import app.contact.model.ItemVariant;
import app.contact.model.ItemVariantInfo;
import app.contact.model.Menu;
import app.contact.model.Option;
import app.contact.model.Page;
import app.contact.model.PickUpLocation;
import app.contact.model.Product;
import app.contact.model.ShowcaseItem;
import app.contact.model.Upload;
import app.model.serial.SerialCounts;
import app.model.serial.SerialItem;
import app.model.serial.SerialRecord;
import app.model2.SortOrder;
import app.model2.c3;
import app.util.CompletionListener;
import b.app.core.model.BlogPost;
import app.model2.k3;
import app.model2.l3;
import app.model2.v2;
import app.checkout.ui.AppUtils;
import b.app.core.model.AppConfig;
import b.app.core.model.SortOption;
import b.w.a.j9;
import b.w.a.Storefront;
import b.w.a.ba;
import b.w.a.ja;
import b.w.a.ca;
import b.w.a.d3;
import b.w.a.da;
import b.w.a.f6;
import b.w.a.m6;
import b.w.a.j7;
import b.w.a.l7;
import b.w.a.t8;
import b.w.a.x2;
import b.w.a.y8;
import b.w.b.a.d;
import b.w.a.f_2;
import b.w.a.h7;
import b.w.b.a.a;
import io.realm.RealmModel;
import io.swagger.client.model.AuthenticateDto;
import io.swagger.client.model.CategoryDto;
import io.swagger.client.model.MenuDtoV2;
import io.swagger.client.model.SocialMediaAccountDto;
import io.swagger.client.model.UploadDto;
import kotlin.Unit;

import com.belrito.BelritoApplication;
import com.belrito.Hosts;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The app's stored data (read and written through the Realm) and its storefront checkout calls.
 */
public final class ApiHelper {
    /** The checkout fields the app reads. */
    static final String CHECKOUT_FIELDS = "id webUrl completedAt shippingLine{title} paymentDueV2{amount currencyCode}";

    public static RequestQueue requestQueue;

    private ApiHelper() {
    }

    public static AppConfig getAppConfig(v2 realm) {
        return new k3<>(realm, AppConfig.class).b();
    }

    /** The shop part of the app's configuration (domain, storefront token, checkout settings). */
    public static AppConfig getShopConfig(v2 realm) {
        return getAppConfig(realm);
    }

    /** The style settings, which the stored application config holds. */
    public static BaseRealm getBaseRealm(v2 realm) {
        return getAppConfig(realm);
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

    /**
     * Stores each object of the list, replacing those with the same primary key. A product keeps its
     * favourite mark: the stored copy's, or, once start-up has emptied the table, the value start-up
     * recorded for it in BelritoApplication.favouriteMarks (StartupLoader.addCachedProductIds), used once.
     */
    public static void saveList(List list) {
        v2 realm = v2.C();
        realm.d();
        for (Object object : list) {
            if (object instanceof Product) {
                Product product = (Product) object;
                Product stored = findProductById(realm, product.getId());
                Integer recorded = BelritoApplication.instance.getFavouriteMarks().remove(product.getId());
                product.setFavorite(stored != null ? stored.isFavorite() : recorded != null && recorded == 1);
            }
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

    /** The variant fields of a checkout line item: title, price and the selected options. */
    public static ba variantFields() {
        return variant -> {
            variant.a("title");
            variant.b(money -> {
                money.a("amount");
                money.a("currencyCode");
            });
            variant.a((ja) option -> {
                option.a("name");
                option.a("value");
            });
        };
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

    /**
     * Logs the customer in (customerAccessTokenCreate): the storefront access token goes to the "shopifyToken"
     * preference, and the customer query's details with the token and its expiry to the stored customer; the customer
     * is then logged in. A failure's status carries the storefront's message, when it gave one.
     */
    public static void customerLogin(String email, String password, StatusCallback callback) {
        StringBuilder text = new StringBuilder("{customerAccessTokenCreate(input:{email:");
        b.w.b.a.f_2.a(text, email);
        text.append(",password:");
        b.w.b.a.f_2.a(text, password);
        text.append("}){customerAccessToken{accessToken expiresAt} customerUserErrors{field message}}}");
        BelritoApplication.instance.getGraphClient().a(new h7(text)).a(result -> {
            a payload = mutationPayload(result, "customerAccessTokenCreate");
            a token = payload != null ? (a) payload.a("customerAccessToken") : null;
            if (token == null) {
                callback.onStatus(false, userErrorMessage(payload));
                return Unit.INSTANCE;
            }
            BelritoApplication.instance.preferences.edit().putString("shopifyToken", (String) token.a("accessToken")).commit();
            StringBuilder builder = new StringBuilder("{");
            da query = new da(builder);
            addCustomerQuery(query);
            builder.append('}');
            BelritoApplication.instance.getGraphClient().a(query).a(answer -> {
                Object details = answer instanceof f_2.b_2 && ((f_2.b_2) answer).a.b != null ? ((f_2.b_2) answer).a.b.a("customer") : null;
                if (!(details instanceof a)) {
                    BelritoApplication.instance.preferences.edit().putString("shopifyToken", "").commit();
                    callback.onStatus(false);
                    return Unit.INSTANCE;
                }
                a found = (a) details;
                Customer customer = AppUtils.saveUserProfile((String) found.a("email"), (String) found.a("firstName"),
                        (String) found.a("lastName"), null, null);
                customer.setShopifyCustomerId(String.valueOf(found.a("id")));
                customer.setShopifyAccessToken((String) token.a("accessToken"));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    customer.setShopifyAccessTokenExpireDate(format.parse((String) token.a("expiresAt")));
                } catch (ParseException e) {
                    customer.setShopifyAccessTokenExpireDate(null);
                }
                saveCustomer(v2.C(), customer);
                BelritoApplication.instance.preferences.edit().putString("email", customer.getEmail()).commit();
                BelritoApplication.instance.setLoggedIn(true);
                callback.onStatus(true, customer);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Creates the customer (customerCreate), then logs it in as customerLogin does. */
    public static void customerCreate(String firstName, String lastName, String email, String password, StatusCallback callback) {
        StringBuilder text = new StringBuilder("{customerCreate(input:{firstName:");
        b.w.b.a.f_2.a(text, firstName);
        text.append(",lastName:");
        b.w.b.a.f_2.a(text, lastName);
        text.append(",email:");
        b.w.b.a.f_2.a(text, email);
        text.append(",password:");
        b.w.b.a.f_2.a(text, password);
        text.append("}){customer{id} customerUserErrors{field message}}}");
        BelritoApplication.instance.getGraphClient().a(new h7(text)).a(result -> {
            a payload = mutationPayload(result, "customerCreate");
            if (payload != null && payload.a("customer") != null) {
                customerLogin(email, password, callback);
            } else {
                callback.onStatus(false, userErrorMessage(payload));
            }
            return Unit.INSTANCE;
        });
    }

    // The basket: its stored lines, the storefront's stock check, the account check and the checkout's creation.

    /** The stored variants of the basket's lines, in the basket's order; a line whose product isn't stored is left out. */
    public static ArrayList<ItemVariant> getCartItems() {
        ArrayList<ItemVariant> items = new ArrayList<>();
        for (String id : BelritoApplication.instance.getCart().keySet()) {
            ItemVariant variant = findVariant(v2.C(), id);
            if (variant != null) {
                items.add(variant);
            }
        }
        return items;
    }

    /** The stored variant with the id, from its product, or null. */
    public static ItemVariant findVariant(v2 realm, String variantId) {
        for (Product product : getProducts(realm)) {
            for (ItemVariant variant : product.getVariants() != null ? product.getVariants() : new c3<ItemVariant>()) {
                if (variantId.equals(variant.getId())) {
                    return variant;
                }
            }
        }
        return null;
    }

    /**
     * Asks the storefront how many of each basket line's variant are available (nodes, quantityAvailable). The
     * callback gets the lines asked beyond stock (variant id to the quantity available; an unknown variant has none),
     * or no payload when all are in stock.
     */
    public static void checkStock(Map<String, Integer> cart, ResultCallback callback) {
        ArrayList<String> ids = new ArrayList<>(cart.keySet());
        BelritoApplication.instance.getGraphClient().a(Storefront.query(query -> query.a(ids, (l7) node -> {
            node.b("ProductVariant");
            node.a("quantityAvailable");
            node.a.append('}');
        }))).a(result -> {
            if (!(result instanceof f_2.b_2) || ((f_2.b_2) result).a.a) {
                callback.onResult(false);
                return Unit.INSTANCE;
            }
            List<j7> nodes = ((ca) ((f_2.b_2) result).a.b).e();
            HashMap<String, Integer> available = new HashMap<>();
            for (int i = 0; i < ids.size(); i++) {
                Object quantity = nodes.get(i) != null ? ((a) nodes.get(i)).a("quantityAvailable") : null;
                int left = quantity != null ? (Integer) quantity : 0;
                if (cart.get(ids.get(i)) > left) {
                    available.put(ids.get(i), left);
                }
            }
            if (available.isEmpty()) {
                callback.onResult(true);
            } else {
                callback.onResult(true, available);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The account check before checkout: with a storefront token kept, the token must still answer the customer of
     * the email; a guest's email has no account to check.
     */
    public static void checkAccount(String email, StatusCallback callback) {
        if (TextUtils.isEmpty(BelritoApplication.instance.preferences.getString("shopifyToken", ""))) {
            callback.onStatus(true);
            return;
        }
        StringBuilder builder = new StringBuilder("{");
        da query = new da(builder);
        addCustomerQuery(query);
        builder.append('}');
        BelritoApplication.instance.getGraphClient().a(query).a(result -> {
            Object customer = result instanceof f_2.b_2 && ((f_2.b_2) result).a.b != null ? ((f_2.b_2) result).a.b.a("customer") : null;
            callback.onStatus(customer instanceof a && email.equalsIgnoreCase((String) ((a) customer).a("email")));
            return Unit.INSTANCE;
        });
    }

    /**
     * Creates the storefront checkout of the basket's lines (checkoutCreate) and keeps it as the app's checkout. A
     * failure's status carries the storefront's message, when it gave one.
     */
    public static void createCheckout(StatusCallback callback) {
        StringBuilder text = new StringBuilder("{checkoutCreate(input:{lineItems:[");
        for (Map.Entry<String, Integer> line : BelritoApplication.instance.getCart().entrySet()) {
            text.append("{variantId:");
            b.w.b.a.f_2.a(text, line.getKey());
            text.append(",quantity:").append(line.getValue()).append('}');
        }
        text.append("]}){checkout{").append(CHECKOUT_FIELDS).append("} checkoutUserErrors{field message}}}");
        BelritoApplication.instance.getGraphClient().a(new h7(text)).a(result -> {
            a payload = mutationPayload(result, "checkoutCreate");
            Object checkout = payload != null ? payload.a("checkout") : null;
            if (checkout instanceof Storefront.Checkout) {
                BelritoApplication.instance.checkout = (Storefront.Checkout) checkout;
                BelritoApplication.instance.checkoutCreated = true;
                callback.onStatus(true);
            } else {
                List errors = payload != null ? (List) payload.a("checkoutUserErrors") : null;
                if (errors != null && !errors.isEmpty()) {
                    callback.onStatus(false, (String) ((a) errors.get(0)).a("message"));
                } else {
                    callback.onStatus(false);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** The checkout with all its fields (CheckoutSchema), its shipping rates among them; it replaces the app's. */
    public static void fetchCheckout(CheckoutCallback callback) {
        BelritoApplication.instance.getGraphClient().a(Storefront.query(query -> query.a(BelritoApplication.instance.checkout.getId(),
                (l7) node -> {
                    node.b("Checkout");
                    new CheckoutSchema().a(new m2(node.a));
                    node.a.append('}');
                }))).a(result -> {
            j7 checkout = result instanceof f_2.b_2 && ((f_2.b_2) result).a.b != null ? ((ca) ((f_2.b_2) result).a.b).d() : null;
            if (checkout instanceof Storefront.Checkout) {
                BelritoApplication.instance.checkout = (Storefront.Checkout) checkout;
            }
            callback.onComplete(checkout instanceof Storefront.Checkout);
            return Unit.INSTANCE;
        });
    }

    /** Sets the checkout's shipping line to the rate of this handle (checkoutShippingLineUpdate). */
    public static void updateShippingLine(String handle, CheckoutCallback callback) {
        StringBuilder text = new StringBuilder("{checkoutShippingLineUpdate(checkoutId:");
        b.w.b.a.f_2.a(text, BelritoApplication.instance.checkout.getId().a);
        text.append(",shippingRateHandle:");
        b.w.b.a.f_2.a(text, handle);
        text.append("){checkout{");
        new CheckoutSchema().a(new m2(text));
        text.append("} checkoutUserErrors{field message}}}");
        BelritoApplication.instance.getGraphClient().a(new h7(text)).a(result -> {
            callback.onComplete(keepCheckout(mutationPayload(result, "checkoutShippingLineUpdate")));
            return Unit.INSTANCE;
        });
    }

    /**
     * Pays the checkout's payment due with the vaulted card (checkoutCompleteWithCreditCardV2); the checkout is
     * then completed.
     */
    public static void completeCheckout(String vaultId, CheckoutCallback callback) {
        a due = (a) BelritoApplication.instance.checkout.a("paymentDueV2");
        StringBuilder text = new StringBuilder("{checkoutCompleteWithCreditCardV2(checkoutId:");
        b.w.b.a.f_2.a(text, BelritoApplication.instance.checkout.getId().a);
        text.append(",payment:{paymentAmount:{amount:");
        b.w.b.a.f_2.a(text, String.valueOf(due.a("amount")));
        text.append(",currencyCode:").append(due.a("currencyCode")).append("},idempotencyKey:");
        b.w.b.a.f_2.a(text, java.util.UUID.randomUUID().toString());
        text.append(",vaultId:");
        b.w.b.a.f_2.a(text, vaultId);
        text.append("}){checkout{");
        new CheckoutFields().a(new m2(text));
        text.append(" ").append(CHECKOUT_FIELDS).append("} checkoutUserErrors{field message} payment{id ready}}}");
        BelritoApplication.instance.getGraphClient().a(new h7(text)).a(result -> {
            a payload = mutationPayload(result, "checkoutCompleteWithCreditCardV2");
            boolean paid = keepCheckout(payload) && payload.a("payment") != null;
            BelritoApplication.instance.checkoutCompleted = paid;
            callback.onComplete(paid);
            return Unit.INSTANCE;
        });
    }

    /** Keeps the checkout of a mutation's payload as the app's; false when it came with user errors or none. */
    private static boolean keepCheckout(a payload) {
        Object checkout = payload != null ? payload.a("checkout") : null;
        List errors = payload != null ? (List) payload.a("checkoutUserErrors") : null;
        if (checkout instanceof Storefront.Checkout) {
            BelritoApplication.instance.checkout = (Storefront.Checkout) checkout;
        }
        return checkout instanceof Storefront.Checkout && (errors == null || errors.isEmpty());
    }

    /** Asks for the shop's card vault address: shop{paymentSettings{cardVaultUrl}}. */
    public static void addPaymentSettingsQuery(da query) {
        query.a("shop");
        query.a.append("{paymentSettings{cardVaultUrl}}");
    }

    /** Hands on the card vault address, or fails. */
    public static Unit handlePaymentSettingsResponse(StatusCallback callback, f_2 result) {
        Storefront.Shop shop = result instanceof f_2.b_2 && ((f_2.b_2) result).a.b != null ? ((ca) ((f_2.b_2) result).a.b).f() : null;
        Object url = shop != null && shop.c() != null ? shop.c().a("cardVaultUrl") : null;
        if (url != null) {
            callback.onStatus(true, url);
        } else {
            callback.onStatus(false);
        }
        return Unit.INSTANCE;
    }

    /** The payload of a mutation's answer, or null. */
    private static a mutationPayload(f_2 result, String mutation) {
        return result instanceof f_2.b_2 && ((f_2.b_2) result).a.b != null ? (a) ((f_2.b_2) result).a.b.a(mutation) : null;
    }

    /** The message of a payload's first customer user error, or null. */
    private static String userErrorMessage(a payload) {
        List errors = payload != null ? (List) payload.a("customerUserErrors") : null;
        return errors != null && !errors.isEmpty() ? (String) ((a) errors.get(0)).a("message") : null;
    }

    // The checkout's address choice: the customer's stored addresses, the shipping address and the pick-up locations.

    /** The fields of a mailing address that the address choice shows and sends back. */
    static final String ADDRESS_FIELDS = "id firstName lastName address1 address2 city country zip phone formatted";

    /**
     * The signed-in customer's stored addresses (customer(customerAccessToken){addresses}): the callback gets them as
     * a list of f6; without an answering token, a failure.
     */
    public static void getCustomerAddresses(ResultCallback callback) {
        StringBuilder builder = new StringBuilder("{");
        da query = new da(builder);
        query.a("customer(customerAccessToken:");
        b.w.b.a.f_2.a(builder, BelritoApplication.instance.preferences.getString("shopifyToken", ""));
        builder.append("){addresses(first:50){edges{node{").append(ADDRESS_FIELDS).append("}}}}}");
        BelritoApplication.instance.getGraphClient().a(query).a(result -> {
            Object customer = result instanceof f_2.b_2 && ((f_2.b_2) result).a.b != null ? ((f_2.b_2) result).a.b.a("customer") : null;
            if (!(customer instanceof a)) {
                callback.onResult(false);
                return Unit.INSTANCE;
            }
            ArrayList<f6> addresses = new ArrayList<>();
            for (Object edge : (List) ((a) ((a) customer).a("addresses")).a("edges")) {
                addresses.add((f6) ((a) edge).a("node"));
            }
            callback.onResult(true, addresses);
            return Unit.INSTANCE;
        });
    }

    /**
     * Sets the checkout's shipping address (checkoutShippingAddressUpdateV2); the answered checkout becomes the app's.
     * A failure's status carries the storefront's message, when it gave one.
     */
    public static void updateShippingAddress(m6 address, StatusCallback callback) {
        StringBuilder text = new StringBuilder("{checkoutShippingAddressUpdateV2(checkoutId:");
        b.w.b.a.f_2.a(text, BelritoApplication.instance.checkout.getId().a);
        text.append(",shippingAddress:");
        address.a(text);
        text.append("){checkout{").append(CHECKOUT_FIELDS).append(" shippingAddress{").append(ADDRESS_FIELDS)
                .append("}} checkoutUserErrors{field message}}}");
        BelritoApplication.instance.getGraphClient().a(new h7(text)).a(result -> {
            a payload = mutationPayload(result, "checkoutShippingAddressUpdateV2");
            if (keepCheckout(payload)) {
                callback.onStatus(true);
            } else {
                List errors = payload != null ? (List) payload.a("checkoutUserErrors") : null;
                callback.onStatus(false, errors != null && !errors.isEmpty() ? (String) ((a) errors.get(0)).a("message") : null);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The shop's pick-up locations, asked of the shop's domain (GET /pick_up_locations.json, {"locations":[{handle,
     * address{formatted}}]}): the callback gets them as a list of PickUpLocation, or a failure when there are none.
     */
    public static void getPickUpLocations(ResultCallback callback) {
        String url = Hosts.url("https://" + getShopConfig(v2.C()).getDomain()) + "/pick_up_locations.json";
        getRequestQueue().add(new AuthJsonRequest(Request.Method.GET, url, null, (Response.Listener<JSONObject>) response -> {
            JSONArray found = response.optJSONArray("locations");
            List<PickUpLocation> locations = found == null ? null
                    : new Gson().fromJson(found.toString(), new TypeToken<List<PickUpLocation>>() { }.getType());
            if (locations != null && !locations.isEmpty()) {
                callback.onResult(true, locations);
            } else {
                callback.onResult(false);
            }
        }, error -> callback.onResult(false)));
    }

    // Start-up (StartupLoader): the stored menus, products and posts, the backend's and the storefront's
    // answers mapped to the models, and their saving.

    /** The menus in their order. */
    public static l3<Menu> getMenus(v2 realm) {
        return new k3<>(realm, Menu.class).a("sequence", SortOrder.ASCENDING).a();
    }

    public static l3<Product> getProducts(v2 realm) {
        return new k3<>(realm, Product.class).a();
    }

    /** The stored blog post, or null. */
    public static BlogPost getBlogPost(v2 realm, String id) {
        return new k3<>(realm, BlogPost.class).a("id", id).b();
    }

    /** The stored product that has the variant (a basket line), or null. */
    public static Product findProductByVariant(String variantId) {
        for (Product product : getProducts(v2.C())) {
            for (ItemVariant variant : product.getVariants() != null ? product.getVariants() : new c3<ItemVariant>()) {
                if (variantId.equals(variant.getId())) {
                    return product;
                }
            }
        }
        return null;
    }

    public static AuthenticateDto createAuthenticateDto(String shop, AuthenticateDto.EnvironmentEnum environment, String deviceId) {
        AuthenticateDto body = new AuthenticateDto();
        body.shop = shop;
        body.environment = environment;
        body.deviceId = deviceId;
        return body;
    }

    public static Menu convertMenu(MenuDtoV2 dto) {
        Menu menu = new Menu();
        menu.id = dto.id;
        menu.type = dto.type;
        menu.name = dto.name;
        menu.sequence = dto.sequence;
        menu.active = dto.active;
        menu.online = Boolean.TRUE.equals(dto.online);
        menu.menuIconType = dto.menuIconType;
        menu.menuIconName = dto.menuIconName;
        menu.url = dto.url;
        menu.shopifyCategoryUniqueId = dto.shopifyCategoryUniqueId;
        menu.shopifyPageUniqueId = dto.shopifyPageUniqueId;
        menu.shopifyBlogUniqueId = dto.shopifyBlogUniqueId;
        return menu;
    }

    /** A contact account of the shop in its slot (1 primary, 2 secondary). */
    public static ContactInfo convertContact(SocialMediaAccountDto dto, int slot) {
        ContactInfo info = new ContactInfo();
        info.type = dto.b_4 != null ? dto.b_4.toString() : null;
        info.value = dto.value;
        info.slot = slot;
        return info;
    }

    /** A storefront collection as a category, with the backend's category of the same id. */
    public static Category convertCollection(x2 collection, List<CategoryDto> categories) {
        Category category = new Category();
        category.shopifyCategoryUniqueId = String.valueOf(collection.a("id"));
        category.categoryID = category.shopifyCategoryUniqueId;
        category.name = (String) collection.a("title");
        for (CategoryDto dto : categories != null ? categories : new ArrayList<CategoryDto>()) {
            if (category.shopifyCategoryUniqueId.equals(dto.shopifyCategoryUniqueId)) {
                category.categoryID = dto.categoryID;
                category.menuId = dto.menuId;
                category.showCase = dto.showCase;
                category.active = dto.active;
            }
        }
        return category;
    }

    public static Product convertProduct(t8 node) {
        Product product = new Product();
        product.id = String.valueOf(node.a("id"));
        product.title = (String) node.a("title");
        product.description = (String) node.a("description");
        product.available = Boolean.TRUE.equals(node.a("availableForSale"));
        product.vendor = (String) node.a("vendor");
        b.w.b.a.a image = first(node.a("images"));
        product.imageUrl = image != null ? (String) image.a("originalSrc") : null;
        b.w.b.a.a variant = first(node.a("variants"));
        if (variant != null) {
            product.salePriceText = priceText(variant.a("priceV2"));
            product.priceText = priceText(variant.a("compareAtPriceV2"));
        }
        product.descriptionHtml = (String) node.a("descriptionHtml");
        product.onlineStoreUrl = (String) node.a("onlineStoreUrl");
        // Only their count is read: more than RequestCodes.MAX_OPTIONS sends the basket to ChooseVariantActivity.
        product.options = new c3<>();
        List productOptions = (List) node.a("options");
        for (int i = 0; productOptions != null && i < productOptions.size(); i++) {
            product.options.add(new Option());
        }
        product.images = new c3<>();
        for (b.w.b.a.a edge : edges(node.a("images"))) {
            product.images.add(upload((b.w.b.a.a) edge.a("node")));
        }
        product.variants = new c3<>();
        for (b.w.b.a.a edge : edges(node.a("variants"))) {
            product.variants.add(variant(product, (b.w.b.a.a) edge.a("node")));
        }
        if (!product.variants.isEmpty()) {
            product.price = product.variants.get(0).price;
            product.currencyCode = product.variants.get(0).currency;
        }
        return product;
    }

    /** A storefront variant: its id, name, price, stock and chosen option values, its compare-at price and image. */
    static ItemVariant variant(Product product, b.w.b.a.a node) {
        ItemVariant variant = new ItemVariant();
        variant.id = String.valueOf(node.a("id"));
        variant.shopifyVariantUniqueId = variant.id;
        variant.shopifyProductUniqueId = product.id;
        variant.itemName = product.title;
        variant.inStock = Boolean.TRUE.equals(node.a("availableForSale"));
        b.w.b.a.a price = (b.w.b.a.a) node.a("priceV2");
        if (price != null) {
            variant.price = Double.valueOf(String.valueOf(price.a("amount")));
            variant.currency = String.valueOf(price.a("currencyCode"));
        }
        b.w.b.a.a compareAt = (b.w.b.a.a) node.a("compareAtPriceV2");
        variant.compareAtPrice = compareAt != null ? Double.valueOf(String.valueOf(compareAt.a("amount"))) : null;
        variant.info = new c3<>();
        List options = (List) node.a("selectedOptions");
        for (Object option : options != null ? options : new ArrayList<>()) {
            ItemVariantInfo info = new ItemVariantInfo();
            info.key = (String) ((b.w.b.a.a) option).a("name");
            info.value = (String) ((b.w.b.a.a) option).a("value");
            variant.info.add(info);
        }
        variant.images = new c3<>();
        if (node.a("image") != null) {
            variant.images.add(upload((b.w.b.a.a) node.a("image")));
        }
        return variant;
    }

    static Upload upload(b.w.b.a.a image) {
        Upload upload = new Upload();
        upload.url = (String) image.a("originalSrc");
        return upload;
    }

    /** A connection's edges, or none. */
    static List<b.w.b.a.a> edges(Object connection) {
        List edges = connection != null ? (List) ((b.w.b.a.a) connection).a("edges") : null;
        return edges != null ? edges : new ArrayList<>();
    }

    /** The node of a connection's first edge, or null. */
    static b.w.b.a.a first(Object connection) {
        List edges = connection != null ? (List) ((b.w.b.a.a) connection).a("edges") : null;
        return edges == null || edges.isEmpty() ? null : (b.w.b.a.a) ((b.w.b.a.a) edges.get(0)).a("node");
    }

    /** A money value (amount, currencyCode) as the shop shows prices, or null. */
    static String priceText(Object money) {
        if (money == null) {
            return null;
        }
        b.w.b.a.a value = (b.w.b.a.a) money;
        return AppUtils.formatPrice(String.valueOf(value.a("amount")), String.valueOf(value.a("currencyCode")));
    }

    /** The products of a connection's edges. */
    public static c3<Product> convertProducts(List edges) {
        c3<Product> products = new c3<>();
        for (Object edge : edges) {
            products.add(convertProduct((t8) ((y8) edge).a("node")));
        }
        return products;
    }

    public static Upload convertUpload(UploadDto dto) {
        Upload upload = new Upload();
        upload.url = dto.f;
        return upload;
    }

    public static void saveCategories(ArrayList<Category> categories, ResultCallback callback) {
        saveList(categories);
        callback.onResult(true, categories);
    }

    public static void saveProducts(List<Product> products, ResultCallback callback) {
        saveList(products);
        callback.onResult(true, products);
    }

    public static void saveProduct(Product product, ResultCallback callback) {
        saveList(Collections.singletonList(product));
        callback.onResult(true, product);
    }

    public static void saveBlogPosts(List<BlogPost> posts, ResultCallback callback) {
        saveList(posts);
        callback.onResult(true, posts);
    }

    /** Saves the showcase items (the texts are the shop's own; they are not translated here). */
    public static void saveShowcaseItems(List<ShowcaseItem> items, ResultCallback callback) {
        saveList(items);
        callback.onResult(true, items);
    }

    /** Loads the collections by id and saves them as categories (LoadCategoriesTask, on handler). */
    public static void loadCollections(Handler handler, ArrayList<String> ids, CompletionListener callback) {
        ArrayList<d> nodeIds = new ArrayList<>();
        for (String id : ids) {
            nodeIds.add(new d(id));
        }
        BelritoApplication.instance.getGraphClient().a(Storefront.query(query -> query.a(nodeIds, (l7) node -> node.a((d3) StartupLoader::appendCollectionTitleFields))))
                .a(result -> {
                    handler.post(new LoadCategoriesTask(result, new ArrayList(), callback));
                    return Unit.INSTANCE;
                });
    }

    /** Clears the cached answers of earlier starts (an app version in the config's clear-cache list). */
    public static void clearCache(v2 realm, Context context) {
        BelritoApplication.instance.preferences.edit().remove("initialDataJson").remove("showcaseJson")
                .remove("blogJson").remove("reviewSortJson").commit();
    }

    /** Deletes the stored showcase item. */
    public static void deleteShowcaseItem(String id) {
        v2 realm = v2.C();
        ShowcaseItem item = new k3<>(realm, ShowcaseItem.class).a("id", id).b();
        if (item != null) {
            realm.d();
            realm.remove(item);
            realm.n();
        }
    }

    /** The shop language to show (LanguageHelper's "languageCode"). */
    public static void setLanguage(String language) {
        BelritoApplication.instance.preferences.edit().putString("languageCode", language).commit();
    }

    /** Whether the shop's texts are translated to the chosen language (ShopifyHelper.d()). */
    public static void setTranslate(boolean translate) {
        BelritoApplication.instance.preferences.edit().putBoolean("translate", translate).commit();
    }

    /** The signed-in customer's query: customer(customerAccessToken){id email firstName lastName}. */
    public static void addCustomerQuery(da query) {
        query.a("customer(customerAccessToken:");
        b.w.b.a.f_2.a(query.a, BelritoApplication.instance.preferences.getString("shopifyToken", ""));
        query.a.append("){id email firstName lastName}");
    }

    /** Keeps the signed-in customer's details from its query's answer. */
    public static Unit handleCustomerResponse(f_2 result) {
        Object customer = result instanceof f_2.b_2 && ((f_2.b_2) result).a.b != null ? ((f_2.b_2) result).a.b.a("customer") : null;
        Customer stored = getCustomer(v2.C());
        if (customer instanceof a && stored != null) {
            stored.setEmail((String) ((a) customer).a("email"));
            stored.setFirstName((String) ((a) customer).a("firstName"));
            stored.setLastName((String) ((a) customer).a("lastName"));
            saveCustomer(v2.C(), stored);
        }
        return Unit.INSTANCE;
    }

    /** Saves the shop's pages from their query's answer, then tells the callback. */
    public static Unit handlePagesResponse(ResultCallback callback, f_2 result) {
        if (!(result instanceof f_2.b_2) || ((f_2.b_2) result).a.a) {
            callback.onResult(false);
            return Unit.INSTANCE;
        }
        ArrayList<Page> pages = new ArrayList<>();
        for (j7 node : ((ca) ((f_2.b_2) result).a.b).e()) {
            if (node != null) {
                Page page = new Page();
                page.setId(String.valueOf(((a) node).a("id")));
                page.setTitle((String) ((a) node).a("title"));
                page.setBodyHtml((String) ((a) node).a("body"));
                page.setLink((String) ((a) node).a("onlineStoreUrl"));
                pages.add(page);
            }
        }
        saveList(pages);
        callback.onResult(true, pages);
        return Unit.INSTANCE;
    }

    /** The queue of the app's own JSON requests. */
    public static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(BelritoApplication.instance);
        }
        return requestQueue;
    }

    public static void deliverResult(ResultCallback callback, JSONObject response) {
        callback.onResult(true, response);
    }

    public static void deliverResult(ResultCallback callback, VolleyError error) {
        callback.onResult(false, error);
    }

    // The product grid's reads.

    /** The list settings (sold-out badge, vendor, quick add): the app's configuration. */
    public static AppConfig getSettings(v2 realm) {
        AppConfig config = getAppConfig(realm);
        return config != null ? config : new AppConfig();
    }

    /** How grid images fill their cell: "FILL" or "FIT". */
    public static String getImageDisplayMode() {
        AppConfig config = getAppConfig(v2.C());
        return config != null && config.W != null ? config.W : "FIT";
    }

    /** The stored collection with the storefront id, or null. */
    public static Category getCategory(v2 realm, String id) {
        return new k3<>(realm, Category.class).a("shopifyCategoryUniqueId", id).b();
    }

    public static Product findProductById(v2 realm, String id) {
        return new k3<>(realm, Product.class).a("id", id).b();
    }

    public static List<Product> getFavoriteProducts(v2 realm) {
        List<Product> favorites = new ArrayList<>();
        for (Product product : getProducts(realm)) {
            if (product.isFavorite()) {
                favorites.add(product);
            }
        }
        return favorites;
    }

    /** The sort options a filter answer lists ("sortOptions": [{"sortKey", "reverse"}]). */
    public static ArrayList<SortOption> parseSortOptions(JSONObject json) {
        ArrayList<SortOption> options = new ArrayList<>();
        JSONArray list = json != null ? json.optJSONArray("sortOptions") : null;
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject option = list.optJSONObject(i);
            options.add(new SortOption(j9.valueOf(option.optString("sortKey")), option.optBoolean("reverse")));
        }
        return options;
    }

    /** Klaviyo's answer to a tracked event (1 when it was taken). */
    public static void onTrackingResponse(JSONObject response) {
        Log.d("ApiHelper", "tracking: " + response);
    }

    // The search integration's answers (Searchspring: "results", "pagination", "facets").

    /** The found products, as storefront products (the id is the storefront id of "uid"). */
    public static ArrayList<Product> parseProducts(JSONObject json) {
        ArrayList<Product> products = new ArrayList<>();
        JSONArray results = json.optJSONArray("results");
        for (int i = 0; results != null && i < results.length(); i++) {
            JSONObject result = results.optJSONObject(i);
            Product product = new Product();
            product.id = android.util.Base64.encodeToString(("gid://shopify/Product/" + result.optString("uid")).getBytes(), android.util.Base64.NO_WRAP);
            product.title = result.optString("name");
            product.vendor = result.optString("brand");
            product.handle = result.optString("handle");
            product.imageUrl = result.optString("thumbnailImageUrl");
            product.available = !"0".equals(result.optString("ss_available"));
            product.salePriceText = AppUtils.formatPrice(result.optString("price"), BelritoApplication.instance.shopCurrency);
            if (result.optDouble("msrp", 0) > result.optDouble("price", 0)) {
                product.priceText = AppUtils.formatPrice(result.optString("msrp"), BelritoApplication.instance.shopCurrency);
            }
            products.add(product);
        }
        return products;
    }

    /** The paging: visible = a next page follows; width, height, depth = this page, the pages, the results. */
    public static SerialCounts parseCounts(JSONObject json) {
        JSONObject pagination = json.optJSONObject("pagination");
        SerialCounts counts = new SerialCounts();
        if (pagination != null) {
            counts.visible = pagination.optInt("nextPage") > 0;
            counts.width = pagination.optInt("currentPage");
            counts.height = pagination.optInt("totalPages");
            counts.depth = pagination.optInt("totalResults");
        }
        return counts;
    }

    /** The facets: id = field, name = label, active; children = their values (key = field, value, kind = label, position = count, selected = active). */
    public static ArrayList<SerialRecord> parseFilters(JSONObject json) {
        ArrayList<SerialRecord> records = new ArrayList<>();
        JSONArray facets = json.optJSONArray("facets");
        for (int i = 0; facets != null && i < facets.length(); i++) {
            JSONObject facet = facets.optJSONObject(i);
            SerialRecord record = new SerialRecord();
            record.id = facet.optString("field");
            record.name = facet.optString("label");
            record.active = facet.optBoolean("facet_active");
            record.children = new ArrayList<>();
            JSONArray values = facet.optJSONArray("values");
            for (int j = 0; values != null && j < values.length(); j++) {
                JSONObject value = values.optJSONObject(j);
                SerialItem item = new SerialItem();
                item.key = record.id;
                item.value = value.optString("value");
                item.kind = value.optString("label");
                item.position = value.optInt("count");
                item.selected = value.optBoolean("active");
                record.children.add(item);
            }
            records.add(record);
        }
        return records;
    }
}
