/*
 * Converts stable coin details both ways between the stored entity and the model type, with
 * MapStruct generating the implementation.
 */
package com.obdavex.storage.room.accounts.fiat.stableCoinDetails

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.StableCoinDetails

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings

@Mapper(config = MapperConfiguration::class)
interface StableCoinDetailsEntityMapper {

    /**
     * Currency goes through the conversion method named crypto rather than a direct copy, in both
     * directions.
     */
    @Mappings(
            Mapping(target = "currency", qualifiedByName = ["crypto"])
    )
    fun map(entity: StableCoinDetailsEntity): StableCoinDetails
    @Mappings(
            Mapping(target = "currency", qualifiedByName = ["crypto"])
    )
    fun map(details: StableCoinDetails): StableCoinDetailsEntity

}
