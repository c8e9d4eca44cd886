/*
 * Carries no country, so name and code read as null. Only the package or subclasses can create it.
 */
package com.obdavex.services.countries;

public class CountryUnavailableForCardOrderException extends CountryValidationException {

    protected CountryUnavailableForCardOrderException() {
        super(null, null);
    }
}
