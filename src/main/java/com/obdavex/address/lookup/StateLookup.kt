package com.obdavex.address.lookup

import com.obdavex.model.region.Country
import com.obdavex.model.region.State

interface StateLookup {

    fun getStateOptions(selectedCountryCode: String, countries: List<Country>): StateOptions

    /** Finds a state in the list of states of the given country.
     * Returns null if the country or the state can't be found */
    fun findState(
        countryCode: String,
        stateName: String,
        countries: List<Country>
    ): State?

    fun getSortedStates(selectedCountryCode: String, countries: List<Country>): StateOptions
}
