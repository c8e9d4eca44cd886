/*
 * Marks a country with limited services, keeping its name and code for the caller.
 */
package com.obdavex.services.countries;

public class CountryWithLimitedServicesException extends CountryValidationException {

    public CountryWithLimitedServicesException(String countryName, String countryCode) {
        super(countryName, countryCode);
    }
}
