/*
 * Declares a MapStruct mapper, set up by the shared MapperConfiguration, that turns a list of
 * search hits into a list of AddressLookup models.
 */
package com.obdavex.services.address.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.address.AddressLookup
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
internal interface AddressLookupMapper {

    fun map(list: List<AddressLookupApiModel>): List<AddressLookup>
}
