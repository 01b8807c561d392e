// Stand-in for the app maker's backend (what io.swagger.client calls, under /v1/): authentication of the data's shops with a
// token that every other call must send, the preview app's login of the shop's owners ("merchants"), the initial config, showcase, blog, reviews, push devices,
// chats and the shopper's messages, currency rates and loyalty credentials, answered from the "backend" part of shop.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendHandler implements ReplacementServer.Handler {
    private static final String PREFIX = "/v1/";

    private final JsonObject data;
    private final Set<String> tokens = new HashSet<>();
    private final JsonArray reviews;
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final JsonArray openedNotifications = new JsonArray();
    private final JsonArray informMeRequests = new JsonArray();

    public BackendHandler(JsonObject data) {
        this.data = data;
        this.reviews = data.getAsJsonArray("reviews").deepCopy();
    }

    /** One request at a time: the server's threads share the stored reviews, devices and tokens. */
    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        if (!url.encodedPath().startsWith(PREFIX)) {
            return null;
        }
        String path = url.encodedPath().substring(PREFIX.length());
        String method = request.getMethod();
        String text = request.getBody().readUtf8();
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();

        if (method.equals("POST") && path.equals("authenticate")) {
            if (!data.getAsJsonArray("shops").contains(body.get("shop"))) {
                return error(404, "shop.notFound");
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            return ok(answer);
        } else if (method.equals("POST") && path.equals("auth/login")) {
            for (JsonElement merchant : data.getAsJsonArray("merchants")) {
                JsonObject m = merchant.getAsJsonObject();
                if (m.get("email").getAsString().equalsIgnoreCase(string(body, "email")) && m.get("password").getAsString().equals(string(body, "password"))) {
                    String token = UUID.randomUUID().toString();
                    tokens.add(token);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("token", token);
                    answer.addProperty("refreshToken", UUID.randomUUID().toString());
                    answer.add("userId", m.get("userId"));
                    answer.add("shopId", m.get("shopId"));
                    return ok(answer);
                }
            }
            return error(401, "login.invalid");
        }
        String authorization = request.getHeader("Authorization");
        if (authorization == null || !tokens.contains(authorization.replaceFirst("^Bearer ", ""))) {
            return error(401, "unauthorized");
        }
        String[] parts = path.split("/");
        String route = method + " " + path;
        if (route.equals("GET application/initial-config")) {
            JsonObject answer = new JsonObject();
            for (String key : new String[] {"applicationConfig", "categories", "integrationConfig", "menus", "socialMedia"}) {
                answer.add(key, data.get(key));
            }
            return ok(answer);
        } else if (route.equals("GET showcase/items")) {
            JsonArray items = new JsonArray();
            String menuId = url.queryParameter("menuId");
            for (JsonElement item : data.getAsJsonArray("showcase")) {
                if (menuId == null || menuId.equals(string(item.getAsJsonObject(), "menuId"))) {
                    items.add(item);
                }
            }
            return ok(page(items, url));
        } else if (route.equals("GET blog/articles")) {
            return ok(page(data.getAsJsonArray("blogArticles"), url));
        } else if (route.equals("GET integration/review-sort-options")) {
            return ok(data.get("reviewSortOptions"));
        } else if (method.equals("GET") && parts.length == 4 && path.startsWith("integration/reviews/") && parts[3].equals("summary")) {
            return ok(summary(parts[2]));
        } else if (method.equals("GET") && parts.length == 3 && path.startsWith("integration/reviews/")) {
            JsonArray list = new JsonArray();
            for (JsonElement review : reviews) {
                if (parts[2].equals(string(review.getAsJsonObject(), "productId"))) {
                    list.add(review);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("reviews", list);
            return ok(answer);
        } else if (route.equals("POST integration/reviews")) {
            if (string(body, "productId") == null || !body.has("rating")
                    || body.get("rating").getAsInt() < 1 || body.get("rating").getAsInt() > 5) {
                return error(400, "productId and a rating of 1 to 5 are required");
            }
            body.addProperty("id", UUID.randomUUID().toString());
            body.addProperty("createDate", Instant.now().toString());
            reviews.add(body);
            return ok(body);
        } else if (route.equals("POST notification/devices")) {
            if (string(body, "deviceId") == null) {
                return error(400, "deviceId is required");
            }
            devices.put(string(body, "deviceId"), body);
            return ok(body);
        } else if (method.equals("DELETE") && parts.length == 3 && path.startsWith("notification/devices/")) {
            return devices.remove(parts[2]) == null ? error(404, "no such device") : ok(null);
        } else if (route.equals("POST notification/inform-me")) {
            if (string(body, "productId") == null || string(body, "email") == null) {
                return error(400, "productId and email are required");
            }
            informMeRequests.add(body);
            return ok(body);
        } else if (method.equals("POST") && parts.length == 3 && parts[0].equals("notification") && parts[2].equals("opened")) {
            openedNotifications.add(parts[1]);
            return ok(null);
        } else if (route.equals("GET chats")) {
            String deviceId = url.queryParameter("deviceId");
            String email = url.queryParameter("email");
            JsonArray chats = new JsonArray();
            for (JsonElement chat : data.getAsJsonArray("chats")) {
                JsonObject c = chat.getAsJsonObject();
                if ((deviceId != null && deviceId.equals(string(c, "deviceId")))
                        || (deviceId == null && email != null && email.equalsIgnoreCase(string(c, "email")))) {
                    chats.add(c);
                }
            }
            return ok(chats);
        } else if (route.equals("POST chats/messages")) {
            // To the body's chat, or to a new chat of the device or email; the shopper's message is stored as sent.
            if (string(body, "text") == null || (url.queryParameter("deviceId") == null && url.queryParameter("email") == null)) {
                return error(400, "text and a deviceId or an email are required");
            }
            JsonObject chat = null;
            for (JsonElement c : data.getAsJsonArray("chats")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(string(body, "chatId"))) {
                    chat = c.getAsJsonObject();
                }
            }
            if (chat == null) {
                chat = new JsonObject();
                chat.addProperty("id", UUID.randomUUID().toString());
                chat.addProperty("deviceId", url.queryParameter("deviceId"));
                chat.addProperty("email", url.queryParameter("email"));
                chat.addProperty("title", string(body, "productId") == null ? "Chat" : "Product " + string(body, "productId"));
                chat.addProperty("status", "OPEN");
                chat.add("messages", new JsonArray());
                data.getAsJsonArray("chats").add(chat);
            }
            body.addProperty("id", UUID.randomUUID().toString());
            body.addProperty("chatId", chat.get("id").getAsString());
            body.addProperty("createdAt", Instant.now().toString());
            body.addProperty("status", "SENT");
            body.addProperty("sender", "CUSTOMER");
            body.addProperty("seen", true);
            chat.addProperty("updatedAt", body.get("createdAt").getAsString());
            chat.getAsJsonArray("messages").add(body);
            return ok(body);
        } else if (route.equals("POST location/currency-rate")) {
            JsonObject rates = data.getAsJsonObject("currencyRates");
            String from = string(body, "from");
            String to = string(body, "to");
            if (from == null || to == null || !rates.has(from) || !rates.has(to)) {
                return error(400, "unknown currency");
            }
            double amount = body.has("amount") ? body.get("amount").getAsDouble() : 1.0;
            JsonObject answer = new JsonObject();
            answer.addProperty("rate", amount * rates.get(to).getAsDouble() / rates.get(from).getAsDouble());
            return ok(answer);
        } else if (route.equals("POST loyalty/loyaltylion")) {
            String customerId = string(body, "customerId");
            if (customerId == null) {
                return error(400, "customerId is required");
            }
            // The identity is signed as LoyaltyLion expects: sha1 of id, date, email and the shop's secret.
            String date = Instant.now().toString();
            String email = string(body, "email") == null ? "" : string(body, "email");
            JsonObject answer = new JsonObject();
            answer.addProperty("authToken", sha1(customerId + date + email + data.getAsJsonObject("loyalty").get("secret").getAsString()));
            answer.addProperty("authDate", date);
            return ok(answer);
        } else if (route.equals("POST loyalty/smile")) {
            String customerId = string(body, "customerId");
            if (customerId == null) {
                return error(400, "customerId is required");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("url", HttpUrl.get(data.getAsJsonObject("loyalty").get("smilePage").getAsString())
                    .newBuilder().addQueryParameter("customer_id", customerId).build().toString());
            return ok(answer);
        }
        return error(404, "not found");
    }

    /** Average rating and count of the product's stored reviews (the product's numeric id). */
    private JsonObject summary(String productId) {
        int count = 0;
        double total = 0;
        for (JsonElement review : reviews) {
            JsonObject r = review.getAsJsonObject();
            if (productId.equals(string(r, "productId"))) {
                count++;
                total += r.get("rating").getAsDouble();
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("averageRating", count == 0 ? 0 : total / count);
        answer.addProperty("reviewCount", count);
        return answer;
    }

    /** The items of page "page" (from 0) of "size" items when both are asked for, else all. */
    private static JsonArray page(JsonArray items, HttpUrl url) {
        if (url.queryParameter("page") == null || url.queryParameter("size") == null) {
            return items;
        }
        int size = Integer.parseInt(url.queryParameter("size"));
        int from = Integer.parseInt(url.queryParameter("page")) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String sha1(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%040x", new BigInteger(1, digest));
    }

    private static MockResponse ok(JsonElement answer) {
        return ReplacementServer.json(200, answer == null ? "" : answer.toString());
    }

    private static MockResponse error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return ReplacementServer.json(code, answer.toString());
    }
}
