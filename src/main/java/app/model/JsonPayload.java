/*
 * Holds text given at construction and a JSONObject field that stays null until assigned.
 */
package app.model;

import org.json.JSONObject;

public class JsonPayload {
    public JSONObject json;
    public String text;

    public JsonPayload(String text) {
        this.text = text;
    }
}
