/*
 * MapStruct generates both conversions between ReferenceCurrency and its entity under the shared
 * MapperConfiguration.
 */
package com.obdavex.storage.room.referenceCurrencies

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.profile.ReferenceCurrency
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface ReferenceCurrencyMapper {
    fun toReferenceCurrency(entity: ReferenceCurrencyEntity): ReferenceCurrency
    /**
     * Needs no id mapping because the entity's id is read from code.
     */
    fun toEntity(referenceCurrency: ReferenceCurrency): ReferenceCurrencyEntity
}
