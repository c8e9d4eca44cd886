/*
 * Abstract MapStruct mapper that converts external cards to and from entities. The nested action
 * fields are converted through ActionsEntityMapper, which is listed in uses.
 */
package com.obdavex.storage.room.externalCard

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.storage.room.actions.ActionsEntityMapper
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class, uses = [(ActionsEntityMapper::class)])
abstract class ExternalCardEntityMapper {

    abstract fun toExternalCard(entity: ExternalCardEntity): ExternalCard

    abstract fun toEntity(card: ExternalCard): ExternalCardEntity

}
