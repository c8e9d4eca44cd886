/*
 * Defines the varying parts of address editing: optional title and hint resources, saving an
 * address, and whether the country may change.
 */
package com.obdavex.presenters.verification.address.edit

import com.obdavex.model.profile.Address
import io.reactivex.Completable
import io.reactivex.Observable

interface AddressEditBehavior {
    val titleResId: Int?
    val hintResId: Int?

    fun saveAddress(address: Address): Completable

    fun isCountryChangeAllowed(): Observable<Boolean>
}
