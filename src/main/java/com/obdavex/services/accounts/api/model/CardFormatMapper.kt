/*
 * MapStruct generates the implementation that converts API card formats into the domain
 * CardFormat, using the shared MapperConfiguration.
 */
package com.obdavex.services.accounts.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.CardFormat
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface CardFormatMapper {
    fun toCardFormat(model: CardFormatApiModel): CardFormat
}
