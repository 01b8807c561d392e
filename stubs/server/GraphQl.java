/*
 * Reads one GraphQL operation into nested Field lists, but accepts less than the GraphQL grammar
 * does: variables, directives, subscriptions, fragment definitions and named fragment spreads all
 * end in a parse error here. A document may also hold only one operation, whereas GraphQL accepts
 * several.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement server (stubs/server), standing in for the storefront API's GraphQL reader: parses the
 * query and mutation text that the storefront client writes. Fields with aliases, arguments (strings, numbers,
 * enums, booleans, null, lists and input objects written out in full; no variables), sub-selections and
 * inline fragments (...on Type).
 */
final class GraphQl {

    /** One entry of a selection: alias:name(arguments){selection}, or an inline fragment when on is set. */
    static final class Field {
        String alias;
        String name;
        String on;
        final Map<String, JsonElement> args = new LinkedHashMap<>();
        /** The sub-selection; null for a leaf. */
        List<Field> selection;

        String key() {
            return alias != null ? alias : name;
        }

        String string(String arg) {
            JsonElement value = args.get(arg);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** The operation: whether it is a mutation, and its top selection. */
    boolean mutation;
    final List<Field> selection;

    private final String text;
    private int pos;

    GraphQl(String text) {
        this.text = text;
        skip();
        if (pos < text.length() && text.charAt(pos) != '{') {
            String operation = name();
            if (!operation.equals("query") && !operation.equals("mutation")) {
                throw error("unknown operation " + operation);
            }
            mutation = operation.equals("mutation");
            if (peek() != '{') {
                name();
            }
        }
        selection = selectionSet();
        if (peek() != 0) {
            throw error("text after the operation");
        }
    }

    private List<Field> selectionSet() {
        expect('{');
        List<Field> fields = new ArrayList<>();
        while (peek() != '}') {
            fields.add(field());
        }
        pos++;
        return fields;
    }

    private Field field() {
        Field field = new Field();
        if (text.startsWith("...", pos)) {
            pos += 3;
            // An inline fragment must name its type here, whereas GraphQL also accepts one with no
            // type condition, written as "... { }".
            if (!name().equals("on")) {
                throw error("only inline fragments are read");
            }
            field.on = name();
            field.selection = selectionSet();
            return field;
        }
        field.name = name();
        if (peek() == ':') {
            pos++;
            field.alias = field.name;
            field.name = name();
        }
        if (peek() == '(') {
            pos++;
            while (peek() != ')') {
                String arg = name();
                expect(':');
                field.args.put(arg, value());
            }
            pos++;
        }
        if (peek() == '{') {
            field.selection = selectionSet();
        }
        return field;
    }

    private JsonElement value() {
        char ch = peek();
        if (ch == '"') {
            return new JsonPrimitive(string());
        } else if (ch == '[') {
            pos++;
            JsonArray list = new JsonArray();
            while (peek() != ']') {
                list.add(value());
            }
            pos++;
            return list;
        } else if (ch == '{') {
            pos++;
            JsonObject object = new JsonObject();
            while (peek() != '}') {
                String key = name();
                expect(':');
                object.add(key, value());
            }
            pos++;
            return object;
        } else if (ch == '-' || Character.isDigit(ch)) {
            int start = pos;
            while (pos < text.length() && "+-.eE0123456789".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            return new JsonPrimitive(new BigDecimal(text.substring(start, pos)));
        }
        String word = name();
        if (word.equals("true") || word.equals("false")) {
            return new JsonPrimitive(Boolean.parseBoolean(word));
        }
        return word.equals("null") ? JsonNull.INSTANCE : new JsonPrimitive(word);
    }

    private String string() {
        StringBuilder out = new StringBuilder();
        pos++;
        while (pos < text.length() && text.charAt(pos) != '"') {
            char ch = text.charAt(pos++);
            if (ch == '\\' && pos < text.length()) {
                char escaped = text.charAt(pos++);
                if (escaped == 'u') {
                    out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    pos += 4;
                } else {
                    // Escapes other than n, t, r and u give the escaped character itself, so \b
                    // and \f yield the letters b and f here, while GraphQL reads them as backspace
                    // and form feed.
                    out.append(escaped == 'n' ? '\n' : escaped == 't' ? '\t' : escaped == 'r' ? '\r' : escaped);
                }
            } else {
                out.append(ch);
            }
        }
        if (pos >= text.length()) {
            throw error("unterminated string");
        }
        pos++;
        return out.toString();
    }

    private String name() {
        skip();
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
            pos++;
        }
        if (start == pos) {
            throw error("name expected");
        }
        return text.substring(start, pos);
    }

    private void expect(char ch) {
        if (peek() != ch) {
            throw error("'" + ch + "' expected");
        }
        pos++;
    }

    /** The next character after blanks, commas and comments; 0 at the end. */
    private char peek() {
        skip();
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private void skip() {
        while (pos < text.length()) {
            char ch = text.charAt(pos);
            if (ch == '#') {
                while (pos < text.length() && text.charAt(pos) != '\n') {
                    pos++;
                }
            } else if (Character.isWhitespace(ch) || ch == ',') {
                pos++;
            } else {
                return;
            }
        }
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException("Parse error at " + pos + ": " + message);
    }
}
