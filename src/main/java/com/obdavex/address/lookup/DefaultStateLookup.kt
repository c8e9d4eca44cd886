/*
 * Answers state questions for a country found by case-insensitive alpha2 code, where the first
 * matching country in the list wins; an unknown code yields EmptyStateOptions or null.
 */
package com.obdavex.address.lookup

import com.obdavex.model.region.Country
import com.obdavex.model.region.State

class DefaultStateLookup : StateLookup {

    override fun getStateOptions(selectedCountryCode: String, countries: List<Country>): StateOptions {
        val country = findCountry(countries, selectedCountryCode)
        // States are offered only when the country requires them, whereas getSortedStates skips
        // this check.
        if (country != null && country.isStateRequired) {
            return getSortedStates(selectedCountryCode, countries)
        }
        return EmptyStateOptions
    }

    override fun getSortedStates(selectedCountryCode: String, countries: List<Country>): StateOptions {
        val country = findCountry(countries, selectedCountryCode)
        // A missing country, or a null or empty state list, gives EmptyStateOptions; otherwise the
        // states are ordered by State's own ordering.
        val states = country?.states.orEmpty().sorted()
        return if (states.isNotEmpty()) PredefinedList(states) else EmptyStateOptions
    }

    override fun findState(
        countryCode: String,
        stateName: String,
        countries: List<Country>
    ): State? {
        val country = findCountry(countries, countryCode)
        // The state name is matched ignoring case, and the first match is returned.
        return country?.states?.firstOrNull { it.name.equals(stateName, true) }
    }

    private fun findCountry(countries: List<Country>, selectedCountryCode: String): Country? =
        countries.firstOrNull { it.alpha2.equals(selectedCountryCode, true) }
}
