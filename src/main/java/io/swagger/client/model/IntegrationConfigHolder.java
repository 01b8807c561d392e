/*
 * Wraps the list of integrations found under the JSON key integrations.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntegrationConfigHolder {
    @SerializedName("integrations")
    public List<ApplicationConfigItem> a_4;
}
