/*
 * Contract for searching address candidates by free-text query within one country, returned as a
 * single list.
 */
package com.obdavex.address.lookup

import com.obdavex.model.address.AddressLookup
import io.reactivex.Single

interface AddressSearchService {

    fun searchAddress(
        query: String,
        countryCode: String
    ): Single<List<AddressLookup>>
}
