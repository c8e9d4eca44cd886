/*
 * Factory methods that wire the address layer. Retrofit builds the lookup API and MapStruct
 * supplies the lookup mapper. The provide methods expose AddressRepository as AddressDataSource
 * and DelegatingAddressService as AddressLookupService.
 */
package com.obdavex.address

import com.obdavex.services.address.api.AddressLookupApi
import com.obdavex.services.address.api.model.AddressLookupMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class AddressModule {

    fun createAddressLookupApi(retrofit: Retrofit): AddressLookupApi =
            retrofit.create(AddressLookupApi::class.java)

    @JvmName("createAddressLookupMapper")
    internal fun createAddressLookupMapper(): AddressLookupMapper =
            Mappers.getMapper(AddressLookupMapper::class.java)


    fun provideAddressRepository(dataSource: AddressRepository): AddressDataSource = dataSource

    fun provideAddressService(service: DelegatingAddressService): AddressLookupService = service

}
