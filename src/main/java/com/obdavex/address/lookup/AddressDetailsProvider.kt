/*
 * Contract for turning a picked AddressLookup result into a full Address, delivered as one Single.
 */
package com.obdavex.address.lookup

import com.obdavex.model.address.AddressLookup
import com.obdavex.model.profile.Address
import io.reactivex.Single

interface AddressDetailsProvider {

    fun getAddressDetails(lookup: AddressLookup): Single<Address>
}
