/*
 * Declares two-way conversion between SettingsInfoEntity and SettingsInfo; MapStruct generates the
 * implementation, applying the shared settings from MapperConfiguration.
 */
package com.obdavex.storage.room.profile.settingsInfo

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.profile.SettingsInfo
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface SettingsInfoMapper {

    fun toSettingsInfo(entity: SettingsInfoEntity): SettingsInfo

    fun toEntity(settingsInfo: SettingsInfo): SettingsInfoEntity
}
