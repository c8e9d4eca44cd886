/*
 * MapStruct generates this mapper's implementation, which turns an ActionApiModel into the domain
 * Action using the shared MapperConfiguration.
 */
package com.obdavex.services.actions.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.actions.Action

import org.mapstruct.Mapper

@Mapper(
        config = MapperConfiguration::class
)
abstract class ActionsMapper {

    abstract fun toAction(model: ActionApiModel): Action
}
