/*
 * Contract for address lookup: search candidate lookups by query text and country code, then
 * resolve a chosen lookup id into an Address.
 */
package com.obdavex.address

import com.obdavex.model.address.AddressLookup
import com.obdavex.model.profile.Address
import io.reactivex.Single
import retrofit2.http.Path

interface AddressDataSource {

    fun getStructuredAddress(@Path("id") lookupId: String): Single<Address>

    fun searchAddress(query: String, countryCode: String): Single<List<AddressLookup>>

}
