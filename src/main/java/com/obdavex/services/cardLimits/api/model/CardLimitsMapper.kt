/*
 * MapStruct generates the implementation, converting a list of API CardLimitGroup objects into
 * domain CardLimit objects under the shared mapper configuration.
 */
package com.obdavex.services.cardLimits.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.cardLimits.CardLimit
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
abstract class CardLimitsMapper {
    abstract fun mapList(groups: List<CardLimitGroup>): List<CardLimit>
}
