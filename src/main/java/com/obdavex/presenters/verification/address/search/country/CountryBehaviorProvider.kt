/*
 * Hands out one CountryBehavior per country, choosing the UK behavior or the default one and
 * reusing it on later calls.
 */
package com.obdavex.presenters.verification.address.search.country

import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.region.Country

import java.util.Locale

/**
 * Creates and caches a [CountryBehavior] for each country of the address search.
 */
class CountryBehaviorProvider(private val validatorFactory: ValidatorFactory) {

    private val behaviors = mutableMapOf<Country, CountryBehavior>()
    private var currentCountry: Country? = null

    /**
     * The first call for a country creates and stores its behavior, and later calls return that
     * same instance.
     */
    fun behaviorFor(newCountry: Country) : CountryBehavior {
        currentCountry = newCountry
        return behaviors[newCountry] ?: createBehavior(newCountry).also {
            behaviors.put(newCountry, it)
        }
    }

    private fun createBehavior(country: Country) : CountryBehavior =
        when {
            // Locale.UK.country is "GB", so an alpha2 of "gb" or "GB" gets the UK behavior.
            country.alpha2.equals(Locale.UK.country, ignoreCase = true) -> UkCountryBehavior(validatorFactory)
            else -> DefaultCountryBehavior(country.alpha2)
        }
}
