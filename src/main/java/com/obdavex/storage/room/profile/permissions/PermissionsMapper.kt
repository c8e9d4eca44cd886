/*
 * Declares a MapStruct mapper under the shared configuration that has no mapping methods.
 */
package com.obdavex.storage.room.profile.permissions

import com.obdavex.core.components.mapper.MapperConfiguration

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
abstract class PermissionsMapper {
}
