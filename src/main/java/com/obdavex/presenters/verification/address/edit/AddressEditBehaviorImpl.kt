/*
 * Default address-edit behavior with no title or hint. It passes saving to AddressUpdater and the
 * country-change flag to EditCountryAllowedSource.
 */
package com.obdavex.presenters.verification.address.edit

import com.obdavex.model.profile.Address
import com.obdavex.onboarding.EditCountryAllowedSource
import com.obdavex.profile.domain.AddressUpdater

class AddressEditBehaviorImpl(
    private val addressUpdateUseCase: AddressUpdater,
    private val isCountryChangeAllowedUseCase: EditCountryAllowedSource) : AddressEditBehavior {
    /**
     * A null title makes the edit presenter hide its title, and a null hint means no activity
     * title is set.
     */
    override val titleResId: Int? = null
    override val hintResId: Int? = null

    override fun saveAddress(address: Address) = addressUpdateUseCase.setAddress(address)

    override fun isCountryChangeAllowed() = isCountryChangeAllowedUseCase.observeEditCountryAllowed()
}
