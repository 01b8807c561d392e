// Stand-in for Searchspring's suggest and search APIs (suggest.searchspring.net and <siteId>.a.searchspring.io),
// answered from the storefront products of shop.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * POST /api/suggest/query {siteId, query, suggestionCount}: the words of the products (title, vendor, type, tags)
 * that start with the query, as "suggested" and "alternatives". GET /api/search/search.json (q, page,
 * resultsPerPage, filter.brand / filter.product_type / filter.tags): the products that hold every word of q,
 * narrowed by the filters, as "results", with "pagination", the "facets" of the matches and, when nothing
 * matches, "didYouMean" the closest word.
 */
public class SearchspringHandler implements ReplacementServer.Handler {
    /**
     * Answers Searchspring's suggest and search calls from the storefront products passed in, with
     * nothing indexed ahead of time: each request scans the products again. Suggestions are words
     * taken from title, vendor, product type and tags. Search keeps the products whose lowercased
     * text contains every query word and passes each filter, then cuts out one page. Facet counts
     * are taken over all the matches, not only that page.
     */
    private static final String[] FACETS = {"brand", "Brand", "product_type", "Product type", "tags", "Tags"};
    private final JsonObject data;

    public SearchspringHandler(JsonObject storefront) {
        this.data = storefront;
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url.encodedPath().equals("/api/suggest/query") && request.getMethod().equals("POST")) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            // The siteId in the body is ignored, so every site gets words from the same products,
            // unlike Searchspring, which answers from the index of the site named.
            return ReplacementServer.json(200, suggest(body.get("query").getAsString(), body.get("suggestionCount").getAsInt()).toString());
        } else if (url.encodedPath().equals("/api/search/search.json")) {
            return ReplacementServer.json(200, search(url).toString());
        }
        return null;
    }

    private JsonObject suggest(String query, int count) {
        JsonObject answer = new JsonObject();
        answer.addProperty("query", query);
        JsonArray alternatives = new JsonArray();
        for (String word : words()) {
            if (word.startsWith(query.toLowerCase(Locale.ROOT)) && alternatives.size() < count) {
                JsonObject alternative = new JsonObject();
                alternative.addProperty("text", word);
                alternatives.add(alternative);
            }
        }
        if (alternatives.size() > 0) {
            answer.add("suggested", alternatives.remove(0));
        }
        answer.add("alternatives", alternatives);
        return answer;
    }

    private JsonObject search(HttpUrl url) {
        String q = url.queryParameter("q") == null ? "" : url.queryParameter("q").toLowerCase(Locale.ROOT);
        int page = url.queryParameter("page") == null ? 1 : Integer.parseInt(url.queryParameter("page"));
        int perPage = url.queryParameter("resultsPerPage") == null ? 30 : Integer.parseInt(url.queryParameter("resultsPerPage"));
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            boolean match = true;
            // Each word is a plain substring test, so "cap" also matches "escape", and results
            // keep the order of shop.json. Searchspring instead ranks results by relevance.
            for (String word : q.split("\\s+")) {
                match &= word.isEmpty() || text(product).contains(word);
            }
            for (int i = 0; i < FACETS.length; i += 2) {
                String wanted = url.queryParameter("filter." + FACETS[i]);
                match &= wanted == null || values(product, FACETS[i]).contains(wanted);
            }
            if (match) {
                matches.add(product);
            }
        }
        String base = url.scheme() + "://" + url.host() + ":" + url.port();
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(matches.size(), page * perPage); i++) {
            results.add(result(matches.get(i), base));
        }
        int totalPages = (matches.size() + perPage - 1) / perPage;
        JsonObject pagination = new JsonObject();
        pagination.addProperty("totalResults", matches.size());
        pagination.addProperty("currentPage", page);
        pagination.addProperty("totalPages", totalPages);
        pagination.addProperty("nextPage", page < totalPages ? page + 1 : 0);
        pagination.addProperty("perPage", perPage);
        JsonObject answer = new JsonObject();
        answer.add("pagination", pagination);
        answer.add("results", results);
        answer.add("facets", facets(matches, url));
        if (matches.isEmpty() && !q.isEmpty()) {
            String closest = null;
            for (String word : words()) {
                if (distance(word, q) <= 2 && (closest == null || distance(word, q) < distance(closest, q))) {
                    closest = word;
                }
            }
            if (closest != null) {
                JsonObject didYouMean = new JsonObject();
                didYouMean.addProperty("query", closest);
                answer.add("didYouMean", didYouMean);
            }
        }
        return answer;
    }

    private JsonObject result(JsonObject product, String base) {
        JsonObject variant = product.getAsJsonArray("variants").get(0).getAsJsonObject();
        String gid = new String(Base64.getDecoder().decode(product.get("id").getAsString()), StandardCharsets.UTF_8);
        JsonObject result = new JsonObject();
        result.addProperty("uid", gid.substring(gid.lastIndexOf('/') + 1));
        result.addProperty("name", product.get("title").getAsString());
        result.addProperty("brand", product.get("vendor").getAsString());
        result.addProperty("handle", product.get("handle").getAsString());
        result.addProperty("price", variant.get("price").getAsString());
        if (variant.has("compareAtPrice") && !variant.get("compareAtPrice").isJsonNull()) {
            result.addProperty("msrp", variant.get("compareAtPrice").getAsString());
        }
        result.addProperty("thumbnailImageUrl", base + product.getAsJsonArray("images").get(0).getAsJsonObject().get("originalSrc").getAsString());
        boolean available = false;
        for (JsonElement each : product.getAsJsonArray("variants")) {
            available |= each.getAsJsonObject().get("availableForSale").getAsBoolean();
        }
        result.addProperty("ss_available", available ? "1" : "0");
        return result;
    }

    /** For each facet, the values of the matches with their counts; the filtered value is active. */
    private JsonArray facets(List<JsonObject> matches, HttpUrl url) {
        JsonArray facets = new JsonArray();
        for (int i = 0; i < FACETS.length; i += 2) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject product : matches) {
                for (String value : values(product, FACETS[i])) {
                    counts.merge(value, 1, Integer::sum);
                }
            }
            JsonArray values = new JsonArray();
            for (Map.Entry<String, Integer> count : counts.entrySet()) {
                JsonObject value = new JsonObject();
                value.addProperty("value", count.getKey());
                value.addProperty("label", count.getKey());
                value.addProperty("count", count.getValue());
                value.addProperty("active", count.getKey().equals(url.queryParameter("filter." + FACETS[i])));
                values.add(value);
            }
            JsonObject facet = new JsonObject();
            facet.addProperty("field", FACETS[i]);
            facet.addProperty("label", FACETS[i + 1]);
            facet.addProperty("type", "value");
            facet.addProperty("facet_active", url.queryParameter("filter." + FACETS[i]) != null);
            facet.add("values", values);
            facets.add(facet);
        }
        return facets;
    }

    private static List<String> values(JsonObject product, String field) {
        List<String> values = new ArrayList<>();
        if (field.equals("tags")) {
            for (JsonElement tag : product.getAsJsonArray("tags")) {
                values.add(tag.getAsString());
            }
        } else {
            values.add(product.get(field.equals("brand") ? "vendor" : "productType").getAsString());
        }
        return values;
    }

    private static String text(JsonObject product) {
        return (product.get("title").getAsString() + " " + String.join(" ", values(product, "brand"))
                + " " + String.join(" ", values(product, "product_type")) + " " + String.join(" ", values(product, "tags")))
                .toLowerCase(Locale.ROOT);
    }

    private Set<String> words() {
        Set<String> words = new LinkedHashSet<>();
        for (JsonElement product : data.getAsJsonArray("products")) {
            for (String word : text(product.getAsJsonObject()).split("[^\\p{L}\\p{N}]+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        return words;
    }

    private static int distance(String a, String b) {
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            row[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int above = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = above;
            }
        }
        return row[b.length()];
    }
}
