/*
 * Lets each country decide which input fields the address search shows and how the entered values
 * become a search address.
 */
package com.obdavex.presenters.verification.address.search.country

import com.obdavex.model.profile.Address
import com.obdavex.presenters.verification.address.AddressSearchContract

import io.reactivex.Single

interface CountryBehavior {
    enum class InputField { SEARCH, POSTCODE_OR_STREET_NAME, BUILDING_OR_APARTMENT, SAVE_CHECKMARK }
    /**
     * saveChecked is true unless an implementation passes false.
     */
    class SearchInput(val addr: Address, val saveChecked: Boolean = true)

    fun getFields() : List<InputField>
    fun resolveInput(view: AddressSearchContract.View) : Single<SearchInput>
}
