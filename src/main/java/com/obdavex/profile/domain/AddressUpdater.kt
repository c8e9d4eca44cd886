/*
 * Contract for storing an address; the call finishes without a value.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.Address
import io.reactivex.Completable

interface AddressUpdater {
    fun setAddress(address: Address): Completable
}
