/*
 * Declares conversions between ActionEntity and the Action model; MapStruct generates the
 * implementation using the shared MapperConfiguration settings.
 */
package com.obdavex.storage.room.actions

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.actions.Action
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
abstract class ActionsEntityMapper {

    abstract fun toAction(source: ActionEntity): Action

    abstract fun toEntity(source: Action): ActionEntity

}
