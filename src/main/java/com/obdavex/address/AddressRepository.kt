/*
 * Network-backed AddressDataSource. Each call fetches from the lookup API, subscribes on the
 * injected scheduler, and converts the API result into domain models through the matching mapper.
 */
package com.obdavex.address

import com.obdavex.model.address.AddressLookup
import com.obdavex.model.profile.Address
import com.obdavex.services.address.api.AddressLookupApi
import com.obdavex.services.address.api.model.AddressLookupMapper
import com.obdavex.services.profile.api.model.AddressMapper
import io.reactivex.Scheduler
import io.reactivex.Single

class AddressRepository internal constructor(
        private val api: AddressLookupApi,
        private val mapper: AddressLookupMapper,
        private val addressMapper: AddressMapper,
        private val scheduler: Scheduler
) : AddressDataSource {

    /**
     * subscribeOn moves the API subscription onto the scheduler. The map step then runs on
     * whichever thread emits the response.
     */
    override fun getStructuredAddress(lookupId: String): Single<Address> =
            api.getStructuredAddress(lookupId)
                    .subscribeOn(scheduler)
                    .map(addressMapper::toAddress)


    /**
     * The search result is converted as a whole by the lookup mapper, so an empty API list stays
     * an empty list.
     */
    override fun searchAddress(query: String, countryCode: String): Single<List<AddressLookup>> =
            api.searchAddress(query, countryCode)
                    .subscribeOn(scheduler)
                    .map(mapper::map)
}
