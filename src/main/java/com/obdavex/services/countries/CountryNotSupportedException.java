/*
 * Signals that a country is not supported, passing its name and code to the base validation
 * exception.
 */
package com.obdavex.services.countries;

public class CountryNotSupportedException extends CountryValidationException {

    public CountryNotSupportedException(String countryName, String countryCode) {
        super(countryName, countryCode);
    }
}
