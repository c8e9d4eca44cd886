/*
 * Checked base exception for country validation. It holds the country name and code given at
 * construction, each subclass names the reason, and callers read the getters to learn which
 * country failed.
 */
package com.obdavex.services.countries;

import java.io.Serializable;

public class CountryValidationException extends Exception implements Serializable {

    private String countryName;
    private String countryCode;

    public CountryValidationException(String countryName, String countryCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
