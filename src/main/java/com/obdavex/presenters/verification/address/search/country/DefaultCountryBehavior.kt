/*
 * Gives any country without its own rules a single search field, with no validation of the entered
 * values.
 */
package com.obdavex.presenters.verification.address.search.country

import com.obdavex.model.profile.Address
import com.obdavex.presenters.verification.address.AddressSearchContract

import io.reactivex.Single

/**
 * Behavior for the simple search.
 */
open class DefaultCountryBehavior(private val countryCode: String) : CountryBehavior {

    override fun getFields(): List<CountryBehavior.InputField> = listOf(CountryBehavior.InputField.SEARCH)

    /**
     * The view is not read, and the address carries only the country code.
     */
    override fun resolveInput(view: AddressSearchContract.View) =
        Single.just(CountryBehavior.SearchInput(Address(country = countryCode)))
}
