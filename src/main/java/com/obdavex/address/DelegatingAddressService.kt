/*
 * Pass-through service that forwards both address calls unchanged to the injected
 * AddressDataSource. AddressModule exposes it as AddressLookupService, while the data source
 * supplied to it does the actual work.
 */
package com.obdavex.address

import com.obdavex.model.address.AddressLookup
import com.obdavex.model.profile.Address
import io.reactivex.Single
import retrofit2.http.Path

class DelegatingAddressService(
        private val dataSource: AddressDataSource
) : AddressDataSource, AddressLookupService {

    override fun getStructuredAddress(@Path("id") lookupId: String): Single<Address> =
            dataSource.getStructuredAddress(lookupId)

    override fun searchAddress(query: String, countryCode: String): Single<List<AddressLookup>> =
            dataSource.searchAddress(query, countryCode)
}
