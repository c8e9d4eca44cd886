/*
 * Supplies address-edit behavior for the verification flow: saving goes to AddressUpdater, and
 * whether the country may change comes from EditCountryAllowedSource.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.R
import com.obdavex.onboarding.EditCountryAllowedSource
import com.obdavex.profile.domain.AddressUpdater
import com.obdavex.model.profile.Address
import com.obdavex.presenters.verification.address.edit.AddressEditBehavior
import io.reactivex.Completable
import io.reactivex.Observable

class AddressEditPresenter(
    private val addressUpdateUseCase: AddressUpdater,
    private val isCountryChangeAllowedUseCase: EditCountryAllowedSource
) : AddressEditBehavior {
    /**
     * Fixed null, so this behavior never carries an address id.
     */
    override val addressId: Int? = null
    /**
     * Always the edit-address title string.
     */
    override val titleResId: Int? = R.string.verification_edit_address_title

    override fun saveAddress(address: Address): Completable = addressUpdateUseCase.setAddress(address)

    /**
     * Passes the source's observable through untouched.
     */
    override fun isCountryChangeAllowed(): Observable<Boolean> = isCountryChangeAllowedUseCase.observeEditCountryAllowed()
}
