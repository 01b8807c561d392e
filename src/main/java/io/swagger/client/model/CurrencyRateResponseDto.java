/*
 * The answer of the currency-rate call: only the rate, held in a_4.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class CurrencyRateResponseDto {
    @SerializedName("rate")
    public Double a_4;
}
