/*
 * MapStruct generates the implementation that converts the API configuration model into the domain
 * AppConfig.
 */
package com.obdavex.services.config.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.config.AppConfig
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface ConfigMapper {
    fun toAppConfig(model: AppConfigApiModel): AppConfig
}
