/*
 * Answers requests meant for the storefront API from a JSON data set. The constructor adds type
 * names, money objects, price ranges and formatted addresses to the data and indexes every object
 * by id. handle then routes GraphQL posts, card-vault posts, pick-up-location reads, web-checkout
 * form posts and image paths. A GraphQL answer walks the parsed selection through select, value
 * and resolve. Checkouts, new customers, access tokens and vault sessions are kept in memory for
 * later requests. handle is synchronized, and it records each request's scheme, host and port so
 * that paths in the data go out as whole URLs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Part of the replacement server (stubs/server), standing in for the shop's storefront API: the GraphQL endpoint
 * (/api/<version>/graphql) with the queries and mutations the app sends, the card vault and the images. It answers
 * from the "storefront" data of stubs/server/shop.json; checkouts, new customers and customer access tokens live in memory. Strings in the data that start
 * with "/" are paths on this server and go out as whole URLs.
 */
public class StorefrontHandler implements ReplacementServer.Handler {
    static final String VAULT = "/storefront/vault/sessions";
    static final String PICK_UP_LOCATIONS = "/pick_up_locations.json";

    private final JsonObject data;
    private final JsonObject shop;
    private final JsonObject currencies;
    private final String currency;
    private final JsonArray shippingRates = new JsonArray();
    /** The shop's pick-up locations as the app reads them: handle, name and address{formatted}. */
    private final JsonArray pickUpLocations = new JsonArray();
    /** Every object with an id, by id: products, variants, collections, pages, blogs, checkouts. */
    private final Map<String, JsonObject> nodes = new HashMap<>();
    private final Map<String, JsonObject> productOfVariant = new HashMap<>();
    private final Map<String, String> imageColours = new HashMap<>();
    /** The customers by email (lower case), and the access tokens given, by token. */
    private final Map<String, JsonObject> customers = new HashMap<>();
    private final Map<String, JsonObject> customerTokens = new HashMap<>();
    /** The card vault's sessions, which pay a checkout. */
    private final Set<String> vaultSessions = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int addresses;
    private String base;

    public StorefrontHandler(JsonObject data) {
        this.data = data;
        shop = data.getAsJsonObject("shop");
        shop.addProperty("__typename", "Shop");
        currency = shop.get("currencyCode").getAsString();
        currencies = data.getAsJsonObject("currencies");
        JsonArray codes = new JsonArray();
        currencies.keySet().forEach(codes::add);
        shop.getAsJsonObject("paymentSettings").add("enabledPresentmentCurrencies", codes);
        for (JsonElement rate : data.getAsJsonArray("shippingRates")) {
            JsonObject shippingRate = rate.getAsJsonObject();
            shippingRate.addProperty("__typename", "ShippingRate");
            shippingRate.add("priceV2", money(new BigDecimal(shippingRate.get("price").getAsString()), currency));
            shippingRates.add(shippingRate);
        }
        for (JsonElement element : data.getAsJsonArray("pickUpLocations")) {
            JsonObject location = element.getAsJsonObject();
            JsonObject address = new JsonObject();
            address.addProperty("formatted", String.join(", ", address(location).getAsJsonArray("formatted").asList().stream()
                    .map(JsonElement::getAsString).toArray(String[]::new)));
            JsonObject pickUp = new JsonObject();
            pickUp.add("handle", location.get("handle"));
            pickUp.add("name", location.get("name"));
            pickUp.add("address", address);
            pickUpLocations.add(pickUp);
        }
        for (JsonElement product : data.getAsJsonArray("products")) {
            addProduct(product.getAsJsonObject());
        }
        for (JsonElement element : data.getAsJsonArray("collections")) {
            JsonObject collection = register(element.getAsJsonObject(), "Collection");
            addImage(collection.getAsJsonObject("image"));
            JsonArray products = new JsonArray();
            for (JsonElement id : collection.getAsJsonArray("products")) {
                products.add(nodes.get(id.getAsString()));
            }
            collection.add("products", products);
        }
        data.getAsJsonArray("pages").forEach(page -> register(page.getAsJsonObject(), "Page"));
        data.getAsJsonArray("blogs").forEach(blog -> register(blog.getAsJsonObject(), "Blog"));
        data.getAsJsonArray("customers").forEach(customer -> addCustomer(customer.getAsJsonObject()));
    }

    private void addCustomer(JsonObject customer) {
        customer.addProperty("__typename", "Customer");
        JsonArray addresses = new JsonArray();
        if (customer.has("addresses")) {
            customer.getAsJsonArray("addresses").forEach(address -> addresses.add(address(address.getAsJsonObject())));
        }
        customer.add("addresses", addresses);
        customers.put(customer.get("email").getAsString().toLowerCase(Locale.ROOT), customer);
    }

    private JsonObject register(JsonObject node, String type) {
        node.addProperty("__typename", type);
        nodes.put(node.get("id").getAsString(), node);
        return node;
    }

    private void addImage(JsonObject image) {
        image.addProperty("__typename", "Image");
        // transformedSrc is always the original path here, whatever transform arguments the query
        // passes, where the real API returns the URL of a transformed image.
        image.add("transformedSrc", image.get("originalSrc"));
        image.add("src", image.get("originalSrc"));
        imageColours.put(image.get("originalSrc").getAsString(), image.get("color").getAsString());
    }

    /** Adds what the API computes for a product: types, prices as money, availability, description. */
    private void addProduct(JsonObject product) {
        register(product, "Product");
        JsonArray images = product.getAsJsonArray("images");
        images.forEach(image -> addImage(image.getAsJsonObject()));
        product.addProperty("description", product.get("descriptionHtml").getAsString().replaceAll("<[^>]*>", ""));
        BigDecimal min = null;
        BigDecimal max = null;
        boolean available = false;
        int inventory = 0;
        for (JsonElement element : product.getAsJsonArray("variants")) {
            JsonObject variant = register(element.getAsJsonObject(), "ProductVariant");
            productOfVariant.put(variant.get("id").getAsString(), product);
            BigDecimal price = new BigDecimal(variant.get("price").getAsString());
            variant.add("priceV2", money(price, currency));
            JsonElement compareAt = variant.get("compareAtPrice");
            variant.add("compareAtPriceV2", compareAt.isJsonNull() ? compareAt : money(new BigDecimal(compareAt.getAsString()), currency));
            variant.add("image", images.get(variant.get("image").getAsInt()));
            // Every variant requires shipping in this stub, whatever the data says, while the real
            // API reports this per variant.
            variant.addProperty("requiresShipping", true);
            min = min == null || price.compareTo(min) < 0 ? price : min;
            max = max == null || price.compareTo(max) > 0 ? price : max;
            available |= variant.get("availableForSale").getAsBoolean();
            inventory += variant.get("quantityAvailable").getAsInt();
        }
        JsonObject priceRange = new JsonObject();
        priceRange.add("minVariantPrice", money(min, currency));
        priceRange.add("maxVariantPrice", money(max, currency));
        product.add("priceRange", priceRange);
        product.addProperty("availableForSale", available);
        product.addProperty("totalInventory", inventory);
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        base = url.scheme() + "://" + url.host() + ":" + url.port();
        boolean post = request.getMethod().equals("POST");
        if (post && path.matches("/api/[^/]+/graphql")) {
            return ReplacementServer.json(200, graphql(request.getBody().readUtf8()).toString());
        } else if (post && path.equals(VAULT)) {
            JsonObject card = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().getAsJsonObject("credit_card");
            if (card == null || !card.has("number")) {
                return ReplacementServer.json(422, "{\"errors\":{\"credit_card\":[\"is missing\"]}}");
            }
            JsonObject session = new JsonObject();
            session.addProperty("id", "vault-" + hex(12));
            vaultSessions.add(session.get("id").getAsString());
            return ReplacementServer.json(200, session.toString());
        } else if (request.getMethod().equals("GET") && path.equals(PICK_UP_LOCATIONS)) {
            JsonObject answer = new JsonObject();
            answer.add("locations", pickUpLocations);
            return ReplacementServer.json(200, answer.toString());
        } else if (post && path.startsWith("/checkouts/")) {
            // The web checkout's payment form: the order is placed and the page goes on to the order status.
            for (JsonObject checkout : nodes.values()) {
                if (checkout.get("__typename").getAsString().equals("Checkout") && !checkout.has("completedAt")
                        && checkout.get("webUrl").getAsString().startsWith(path + "?")) {
                    complete(checkout);
                    return new MockResponse().setResponseCode(302).setHeader("Location", base + checkout.get("orderStatusUrl").getAsString());
                }
            }
        } else if (imageColours.containsKey(path)) {
            return png(imageColours.get(path));
        }
        return null;
    }

    private JsonObject graphql(String body) {
        JsonObject answer = new JsonObject();
        try {
            GraphQl operation = new GraphQl(JsonParser.parseString(body).getAsJsonObject().get("query").getAsString());
            JsonObject root = new JsonObject();
            root.addProperty("__typename", operation.mutation ? "Mutation" : "QueryRoot");
            answer.add("data", select(root, operation.selection));
        } catch (IllegalArgumentException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            JsonArray errors = new JsonArray();
            errors.add(error);
            answer.add("errors", errors);
        }
        return answer;
    }

    private JsonObject select(JsonObject object, List<GraphQl.Field> selection) {
        JsonObject out = new JsonObject();
        JsonElement type = object.get("__typename");
        for (GraphQl.Field field : selection) {
            if (field.on == null) {
                out.add(field.key(), value(resolve(object, type == null ? "" : type.getAsString(), field), field));
            } else if (type != null && field.on.equals(type.getAsString())) {
                select(object, field.selection).entrySet().forEach(entry -> out.add(entry.getKey(), entry.getValue()));
            }
        }
        return out;
    }

    /** A field's answer: a leaf as it is, an object's sub-selection, each item of a list, or a connection's page. */
    private JsonElement value(JsonElement value, GraphQl.Field field) {
        if (value == null || value.isJsonNull()) {
            return JsonNull.INSTANCE;
        } else if (field.selection == null) {
            boolean path = value.isJsonPrimitive() && value.getAsString().startsWith("/");
            return path ? new JsonPrimitive(base + value.getAsString()) : value;
        } else if (value.isJsonObject()) {
            return select(value.getAsJsonObject(), field.selection);
        }
        boolean connection = field.selection.stream().anyMatch(f -> "edges".equals(f.name) || "pageInfo".equals(f.name));
        if (connection) {
            return select(page(value.getAsJsonArray(), field), field.selection);
        }
        JsonArray out = new JsonArray();
        value.getAsJsonArray().forEach(item -> out.add(value(item, field)));
        return out;
    }

    private JsonElement resolve(JsonObject object, String type, GraphQl.Field field) {
        switch (type + "." + field.name) {
            case "QueryRoot.node":
                return nodes.get(field.string("id"));
            case "QueryRoot.nodes":
                JsonArray found = new JsonArray();
                field.args.get("ids").getAsJsonArray().forEach(id -> found.add(nodes.get(id.getAsString())));
                return found;
            case "QueryRoot.products":
                return data.get("products");
            case "QueryRoot.collections":
                return data.get("collections");
            case "QueryRoot.shop":
                return shop;
            case "QueryRoot.productRecommendations":
                return recommendations(field.string("productId"));
            case "QueryRoot.customer":
                JsonObject token = customerTokens.get(field.string("customerAccessToken"));
                return token == null || Instant.parse(token.get("expiresAt").getAsString()).isBefore(Instant.now()) ? null : token.get("customer");
            case "Mutation.customerAccessTokenCreate":
                return customerAccessTokenCreate(field.args.get("input").getAsJsonObject());
            case "Mutation.customerCreate":
                return customerCreate(field.args.get("input").getAsJsonObject());
            case "ProductVariant.product":
                return productOfVariant.get(object.get("id").getAsString());
            case "ProductVariant.presentmentPrices":
                return presentmentPrices(object, field);
            case "Mutation.checkoutCreate":
                JsonObject input = field.args.get("input").getAsJsonObject();
                return checkoutCreate(input);
            case "Mutation.checkoutLineItemsReplace":
            case "Mutation.checkoutShippingAddressUpdateV2":
            case "Mutation.checkoutCustomerAssociateV2":
            case "Mutation.checkoutShippingLineUpdate":
            case "Mutation.checkoutCompleteWithCreditCardV2":
                return checkoutUpdate(field);
            default:
                if (type.equals("QueryRoot") || type.equals("Mutation")) {
                    throw new IllegalArgumentException("Field '" + field.name + "' doesn't exist on type '" + type + "'");
                }
                return object.get(field.name);
        }
    }

    /** One page of a connection: filtered by query, sorted by sortKey, reversed, after a cursor, first items. */
    private JsonObject page(JsonArray items, GraphQl.Field field) {
        List<JsonObject> list = new ArrayList<>();
        items.forEach(item -> list.add(item.getAsJsonObject()));
        String query = field.string("query");
        if (query != null) {
            list.removeIf(product -> !matches(product, query));
        }
        String sortKey = field.string("sortKey");
        if (sortKey != null) {
            list.sort(order(sortKey));
        }
        if ("true".equals(field.string("reverse"))) {
            Collections.reverse(list);
        }
        int from = 0;
        String after = field.string("after");
        if (after != null) {
            while (from < list.size() && !cursor(list.get(from), from).equals(after)) {
                from++;
            }
            if (from == list.size()) {
                throw new IllegalArgumentException("Invalid cursor: " + after);
            }
            from++;
        }
        // Without first, the rest of the list after the cursor comes back whole, and last and
        // before are ignored, whereas the real API rejects a connection that is given neither
        // first nor last.
        int to = field.args.containsKey("first") ? Math.min(list.size(), from + field.args.get("first").getAsInt()) : list.size();
        JsonArray edges = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject edge = new JsonObject();
            edge.addProperty("cursor", cursor(list.get(i), i));
            edge.add("node", list.get(i));
            edges.add(edge);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("hasNextPage", to < list.size());
        pageInfo.addProperty("hasPreviousPage", from > 0);
        JsonObject connection = new JsonObject();
        connection.add("edges", edges);
        connection.add("pageInfo", pageInfo);
        return connection;
    }

    /** An item's cursor: Base64 of its id, or of its place when it has none. */
    private static String cursor(JsonObject item, int index) {
        String key = item.has("id") ? item.get("id").getAsString() : "#" + index;
        return Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8));
    }

    private static Comparator<JsonObject> order(String sortKey) {
        switch (sortKey) {
            case "PRICE":
                return Comparator.comparing(product -> new BigDecimal(product.getAsJsonObject("priceRange")
                        .getAsJsonObject("minVariantPrice").get("amount").getAsString()));
            case "BEST_SELLING":
                return Comparator.comparing(product -> -product.get("sales").getAsInt());
            case "ID":
                return Comparator.comparing(item -> number(item.get("id").getAsString()));
            case "TITLE":
            case "VENDOR":
            case "PRODUCT_TYPE":
            case "CREATED":
            case "CREATED_AT":
            case "UPDATED_AT":
                String name = sortKey.equals("PRODUCT_TYPE") ? "productType" : sortKey.startsWith("CREATED") ? "createdAt"
                        : sortKey.equals("UPDATED_AT") ? "updatedAt" : sortKey.toLowerCase(Locale.ROOT);
                return Comparator.comparing(item -> item.get(name).getAsString(), String.CASE_INSENSITIVE_ORDER);
            default:
                // COLLECTION_DEFAULT, MANUAL, RELEVANCE: the data's order.
                return (a, b) -> 0;
        }
    }

    /** The number of a storefront id, Base64 of gid://shopify/Type/number. */
    private static long number(String id) {
        String gid = new String(Base64.getDecoder().decode(id), StandardCharsets.UTF_8);
        return Long.parseLong(gid.replaceAll("^gid://shopify/[^/]+/([0-9]+).*$", "$1"));
    }

    /** The search syntax: words, or field:word with title, tag, product_type or vendor; all must match. */
    private static boolean matches(JsonObject product, String query) {
        for (String term : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            int colon = term.indexOf(':');
            String key = colon < 0 ? "" : term.substring(0, colon);
            String word = term.substring(colon + 1).replaceAll("[\"'*]", "");
            String text = key.equals("tag") ? String.valueOf(product.get("tags"))
                    : key.equals("product_type") ? product.get("productType").getAsString()
                    : key.equals("vendor") || key.equals("title") ? product.get(key).getAsString()
                    : product.get("title") + " " + product.get("vendor") + " " + product.get("productType") + " " + product.get("tags");
            if (!text.toLowerCase(Locale.ROOT).contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** Other products that share a collection or a tag with the product; null for an unknown product. */
    private JsonArray recommendations(String productId) {
        JsonObject product = nodes.get(productId);
        if (product == null || !product.get("__typename").getAsString().equals("Product")) {
            return null;
        }
        List<String> related = new ArrayList<>();
        for (JsonElement collection : data.getAsJsonArray("collections")) {
            List<String> ids = ids(collection.getAsJsonObject().getAsJsonArray("products"));
            if (ids.contains(productId)) {
                related.addAll(ids);
            }
        }
        JsonArray recommended = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("products")) {
            JsonObject other = element.getAsJsonObject();
            boolean sharesTag = other.getAsJsonArray("tags").asList().stream().anyMatch(product.getAsJsonArray("tags").asList()::contains);
            if (other != product && (sharesTag || related.contains(other.get("id").getAsString()))) {
                recommended.add(other);
            }
        }
        return recommended;
    }

    private static List<String> ids(JsonArray objects) {
        List<String> ids = new ArrayList<>();
        objects.forEach(object -> ids.add(object.getAsJsonObject().get("id").getAsString()));
        return ids;
    }

    /** The variant's price and compare-at price in each asked currency, at the data's rates. */
    private JsonArray presentmentPrices(JsonObject variant, GraphQl.Field field) {
        JsonElement asked = field.args.get("presentmentCurrencies");
        JsonArray pairs = new JsonArray();
        for (JsonElement code : asked != null ? asked.getAsJsonArray() : shop.getAsJsonObject("paymentSettings").getAsJsonArray("enabledPresentmentCurrencies")) {
            if (!currencies.has(code.getAsString())) {
                continue;
            }
            BigDecimal rate = currencies.get(code.getAsString()).getAsBigDecimal();
            JsonObject pair = new JsonObject();
            pair.add("price", money(new BigDecimal(variant.get("price").getAsString()).multiply(rate), code.getAsString()));
            JsonElement compareAt = variant.get("compareAtPrice");
            pair.add("compareAtPrice", compareAt.isJsonNull() ? compareAt : money(new BigDecimal(compareAt.getAsString()).multiply(rate), code.getAsString()));
            pairs.add(pair);
        }
        return pairs;
    }

    private JsonObject checkoutCreate(JsonObject input) {
        JsonObject checkout = new JsonObject();
        String token = hex(16);
        String key = hex(16);
        checkout.addProperty("id", base64("gid://shopify/Checkout/" + token + "?key=" + key));
        checkout.addProperty("webUrl", "/checkouts/" + token + "?key=" + key);
        checkout.add("email", input.get("email"));
        checkout.add("note", input.get("note"));
        checkout.add("customAttributes", input.has("customAttributes") ? input.get("customAttributes") : new JsonArray());
        checkout.add("discountApplications", new JsonArray());
        checkout.add("appliedGiftCards", new JsonArray());
        // ready and taxesIncluded are fixed to true here, while the real API can report a checkout
        // as not ready while it is still computing.
        checkout.addProperty("ready", true);
        checkout.addProperty("currencyCode", currency);
        checkout.addProperty("taxesIncluded", true);
        JsonArray errors = setLineItems(checkout, input.get("lineItems"));
        if (input.has("shippingAddress")) {
            checkout.add("shippingAddress", address(input.getAsJsonObject("shippingAddress")));
        }
        if (errors.size() == 0) {
            register(checkout, "Checkout");
            totals(checkout);
        }
        return payload(errors.size() == 0 ? checkout : null, errors);
    }

    /** checkoutLineItemsReplace, checkoutShippingAddressUpdateV2, checkoutCustomerAssociateV2. */
    private JsonObject checkoutUpdate(GraphQl.Field field) {
        JsonObject checkout = nodes.get(field.string("checkoutId"));
        JsonArray errors = new JsonArray();
        if (checkout == null || !checkout.get("__typename").getAsString().equals("Checkout")) {
            errors.add(userError("checkoutId", "INVALID", "Checkout does not exist"));
            return payload(null, errors);
        } else if (field.name.equals("checkoutLineItemsReplace")) {
            errors = setLineItems(checkout, field.args.get("lineItems"));
        } else if (field.name.equals("checkoutShippingAddressUpdateV2")) {
            checkout.add("shippingAddress", address(field.args.get("shippingAddress").getAsJsonObject()));
        } else if (field.name.equals("checkoutShippingLineUpdate")) {
            JsonElement rates = checkout.getAsJsonObject("availableShippingRates").get("shippingRates");
            for (JsonElement rate : rates.isJsonNull() ? new JsonArray() : rates.getAsJsonArray()) {
                if (rate.getAsJsonObject().get("handle").getAsString().equals(field.string("shippingRateHandle"))) {
                    checkout.add("shippingLine", rate);
                }
            }
            if (!checkout.has("shippingLine")) {
                errors.add(userError("shippingRateHandle", "INVALID", "Shipping rate is not available"));
            }
        } else if (field.name.equals("checkoutCompleteWithCreditCardV2")) {
            return completeWithCard(checkout, field.args.get("payment").getAsJsonObject());
        } else {
            // checkoutCustomerAssociateV2 only stores the token given and never looks it up, so an
            // unknown or expired token still succeeds, where the real mutation answers with a user
            // error.
            checkout.addProperty("customerAccessToken", field.string("customerAccessToken"));
        }
        totals(checkout);
        return payload(checkout, errors);
    }

    /**
     * Pays the checkout with a card the vault gave a session for: the amount must be the checkout's payment due, and
     * a checkout that needs shipping must have its shipping line. The payload carries the payment.
     */
    private JsonObject completeWithCard(JsonObject checkout, JsonObject input) {
        JsonArray errors = new JsonArray();
        JsonObject amount = input.getAsJsonObject("paymentAmount");
        if (checkout.has("completedAt")) {
            errors.add(userError(null, "ALREADY_COMPLETED", "Checkout is already completed."));
        } else if (!vaultSessions.contains(text(input, "vaultId"))) {
            errors.add(userError("payment.vaultId", "INVALID", "Card is invalid"));
        } else if (amount == null || new BigDecimal(text(amount, "amount")).compareTo(
                new BigDecimal(checkout.getAsJsonObject("paymentDueV2").get("amount").getAsString())) != 0) {
            errors.add(userError("payment.paymentAmount", "INVALID", "Payment amount does not match the payment due"));
        } else if (checkout.get("requiresShipping").getAsBoolean() && !checkout.has("shippingLine")) {
            errors.add(userError("shippingLine", "INVALID", "Shipping rate is missing"));
        }
        JsonObject payload = payload(checkout, errors);
        if (errors.size() == 0) {
            complete(checkout);
            JsonObject payment = new JsonObject();
            payment.addProperty("__typename", "Payment");
            payment.addProperty("id", base64("gid://shopify/Payment/" + hex(8)));
            payment.addProperty("ready", true);
            payment.add("checkout", checkout);
            payload.add("payment", payment);
        }
        return payload;
    }

    /** Places the order: the checkout gets its completion time and the address of its order-status page. */
    private void complete(JsonObject checkout) {
        checkout.addProperty("completedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        checkout.addProperty("orderStatusUrl", "/orders/" + hex(16) + "/authenticate");
    }

    /** A token for the customer whose email and password the input gives; it expires after the data's days. */
    private JsonObject customerAccessTokenCreate(JsonObject input) {
        JsonObject customer = customers.get(text(input, "email").toLowerCase(Locale.ROOT));
        JsonArray errors = new JsonArray();
        JsonObject token = null;
        if (customer == null || !customer.get("password").getAsString().equals(text(input, "password"))) {
            errors.add(userError(null, "UNIDENTIFIED_CUSTOMER", "Unidentified customer"));
        } else {
            token = new JsonObject();
            token.addProperty("__typename", "CustomerAccessToken");
            token.addProperty("accessToken", hex(16));
            token.addProperty("expiresAt", Instant.now().plus(Duration.ofDays(data.get("customerTokenDays").getAsInt()))
                    .truncatedTo(ChronoUnit.SECONDS).toString());
            token.add("customer", customer);
            customerTokens.put(token.get("accessToken").getAsString(), token);
        }
        return customerPayload("customerAccessToken", token, errors);
    }

    /** A new customer, unless the email is taken or invalid or the password is shorter than 5 characters. */
    private JsonObject customerCreate(JsonObject input) {
        String email = text(input, "email");
        JsonArray errors = new JsonArray();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add(userError("input.email", "INVALID", "Email is invalid"));
        } else if (customers.containsKey(email.toLowerCase(Locale.ROOT))) {
            errors.add(userError("input.email", "TAKEN", "Email has already been taken"));
        }
        if (text(input, "password").length() < 5) {
            errors.add(userError("input.password", "TOO_SHORT", "Password is too short (minimum is 5 characters)"));
        }
        JsonObject customer = null;
        if (errors.size() == 0) {
            customer = new JsonObject();
            customer.addProperty("id", base64("gid://shopify/Customer/" + (customers.size() + 1)));
            for (String key : new String[] {"email", "password", "firstName", "lastName", "phone"}) {
                customer.add(key, input.has(key) ? input.get(key) : JsonNull.INSTANCE);
            }
            addCustomer(customer);
        }
        return customerPayload("customer", customer, errors);
    }

    private static JsonObject customerPayload(String key, JsonObject value, JsonArray errors) {
        JsonObject payload = new JsonObject();
        payload.add(key, value);
        payload.add("customerUserErrors", errors);
        payload.add("userErrors", errors);
        return payload;
    }

    private static JsonObject payload(JsonObject checkout, JsonArray errors) {
        JsonObject payload = new JsonObject();
        payload.add("checkout", checkout);
        payload.add("checkoutUserErrors", errors);
        payload.add("userErrors", errors);
        return payload;
    }

    private static JsonObject userError(String field, String code, String message) {
        JsonObject error = new JsonObject();
        JsonArray path = new JsonArray();
        if (field != null) {
            Arrays.stream(field.split("\\.")).forEach(path::add);
        }
        error.add("field", field == null ? JsonNull.INSTANCE : path);
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    /** Sets the checkout's line items from the input, unless a variant is unknown or short of stock. */
    private JsonArray setLineItems(JsonObject checkout, JsonElement input) {
        JsonArray errors = new JsonArray();
        JsonArray items = new JsonArray();
        JsonArray lines = input == null ? new JsonArray() : input.getAsJsonArray();
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i).getAsJsonObject();
            JsonObject variant = nodes.get(line.get("variantId").getAsString());
            int quantity = line.has("quantity") ? line.get("quantity").getAsInt() : 1;
            if (variant == null || !variant.get("__typename").getAsString().equals("ProductVariant")) {
                errors.add(userError("lineItems." + i + ".variantId", "INVALID", "Variant is invalid"));
            } else if (quantity > variant.get("quantityAvailable").getAsInt()) {
                errors.add(userError("lineItems." + i + ".quantity", "NOT_ENOUGH_IN_STOCK", "Not enough items available"));
            } else {
                JsonObject item = new JsonObject();
                item.addProperty("__typename", "CheckoutLineItem");
                item.addProperty("id", base64("gid://shopify/CheckoutLineItem/" + number(variant.get("id").getAsString())
                        + "?checkout=" + checkout.get("id").getAsString()));
                item.add("title", productOfVariant.get(variant.get("id").getAsString()).get("title"));
                item.addProperty("quantity", quantity);
                item.add("variant", variant);
                item.add("customAttributes", line.has("customAttributes") ? line.get("customAttributes") : new JsonArray());
                item.add("discountAllocations", new JsonArray());
                items.add(item);
            }
        }
        if (errors.size() == 0) {
            checkout.add("lineItems", items);
        }
        return errors;
    }

    /** The checkout's prices from its line items (taxes included, at the data's rate) and its shipping rates. */
    private void totals(JsonObject checkout) {
        BigDecimal subtotal = BigDecimal.ZERO;
        for (JsonElement element : checkout.getAsJsonArray("lineItems")) {
            JsonObject item = element.getAsJsonObject();
            BigDecimal price = new BigDecimal(item.getAsJsonObject("variant").get("price").getAsString());
            subtotal = subtotal.add(price.multiply(BigDecimal.valueOf(item.get("quantity").getAsInt())));
        }
        BigDecimal rate = BigDecimal.ONE.add(data.get("taxRate").getAsBigDecimal());
        checkout.add("lineItemsSubtotalPrice", money(subtotal, currency));
        checkout.add("subtotalPriceV2", money(subtotal, currency));
        checkout.add("totalTaxV2", money(subtotal.subtract(subtotal.divide(rate, 2, RoundingMode.HALF_UP)), currency));
        BigDecimal total = checkout.has("shippingLine")
                ? subtotal.add(new BigDecimal(checkout.getAsJsonObject("shippingLine").get("price").getAsString())) : subtotal;
        checkout.add("totalPriceV2", money(total, currency));
        checkout.add("paymentDueV2", money(total, currency));
        // Because every variant requires shipping here, any checkout with at least one line item
        // needs shipping.
        checkout.addProperty("requiresShipping", checkout.getAsJsonArray("lineItems").size() > 0);
        JsonObject rates = new JsonObject();
        rates.addProperty("ready", true);
        // As the API does: no rates until the checkout has a shipping address.
        rates.add("shippingRates", checkout.has("shippingAddress") ? shippingRates : JsonNull.INSTANCE);
        checkout.add("availableShippingRates", rates);
    }

    private JsonObject address(JsonObject input) {
        JsonObject address = input.deepCopy();
        address.addProperty("__typename", "MailingAddress");
        address.addProperty("id", base64("gid://shopify/MailingAddress/" + ++addresses + "?model_name=Address"));
        String country = input.has("country") ? input.get("country").getAsString() : "";
        for (String code : Locale.getISOCountries()) {
            if (code.equalsIgnoreCase(country) || new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(country)) {
                address.addProperty("countryCodeV2", code);
            }
        }
        JsonArray formatted = new JsonArray();
        for (String line : new String[]{text(input, "address1"), text(input, "address2"),
                (text(input, "zip") + " " + text(input, "city")).trim(), country}) {
            if (!line.isEmpty()) {
                formatted.add(line);
            }
        }
        address.add("formatted", formatted);
        return address;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject money(BigDecimal amount, String currencyCode) {
        JsonObject money = new JsonObject();
        money.addProperty("__typename", "MoneyV2");
        money.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        money.addProperty("currencyCode", currencyCode);
        return money;
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder out = new StringBuilder();
        for (byte b : value) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    /** A small PNG of one solid colour. */
    private static MockResponse png(String colour) throws IOException {
        // Each image path gets the same 96 by 96 block in the image's data colour instead of a
        // real picture. The first character of the colour is skipped and the rest is parsed as a
        // hexadecimal RGB value.
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[96 * 96];
        Arrays.fill(pixels, Integer.parseInt(colour.substring(1), 16));
        image.setRGB(0, 0, 96, 96, pixels, 0, 96);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }
}
