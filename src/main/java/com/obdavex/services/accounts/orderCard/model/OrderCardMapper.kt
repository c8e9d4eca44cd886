/*
 * Declares an empty MapStruct mapper that takes its settings from MapperConfiguration and can hand
 * card conversions to CardsMapper.
 */
package com.obdavex.services.accounts.orderCard.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.services.accounts.api.model.CardsMapper

import org.mapstruct.Mapper

@Mapper(
        config = MapperConfiguration::class,
        uses = [CardsMapper::class]
)
abstract class OrderCardMapper
