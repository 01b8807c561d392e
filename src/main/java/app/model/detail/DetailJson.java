/*
 * Holder for one JSONObject, null until assigned; only the default constructor exists.
 */
package app.model.detail;

import org.json.JSONObject;

public class DetailJson {
    public JSONObject json;
}
