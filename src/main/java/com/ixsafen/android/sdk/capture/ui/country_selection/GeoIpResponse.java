/*
 * Holds the country code parsed from a geo-IP reply, with Gson filling the single field.
 */
package com.ixsafen.android.sdk.capture.ui.country_selection;

import com.google.gson.annotations.SerializedName;

/**
 * GeoIpResponse is a structured data object.
 */
public final class GeoIpResponse {
    /**
     * The JSON key countryCode is read into this field, and the getter returns it unchanged.
     */
    @SerializedName("countryCode")
    private final String countryCode;

    public GeoIpResponse(String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }
}
