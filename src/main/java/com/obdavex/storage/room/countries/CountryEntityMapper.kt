/*
 * MapStruct generates the implementation of this mapper, which converts between the Country model
 * and the joined Room entity.
 */
package com.obdavex.storage.room.countries

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.region.Country
import org.mapstruct.Mapper
import org.mapstruct.Mapping

@Mapper(config = MapperConfiguration::class)
abstract class CountryEntityMapper {

    abstract fun map(entity: FullCountryEntity): Country

    /**
     * When writing, the entity's primary key is filled from the Country's alpha2 value, so the key
     * and alpha2 match.
     */
    @Mapping(source = "alpha2", target = "id")
    abstract fun map(country: Country): FullCountryEntity
}
