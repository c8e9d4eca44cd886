/*
 * Declares MapStruct conversions both ways between SettingsInfoEntity and the SettingsInfo profile
 * model, with settings taken from MapperConfig.
 */
package com.obdavex.db.entity.profile.settingsInfo;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.model.profile.SettingsInfo;

import org.mapstruct.Mapper;

@Mapper(config = MapperConfig.class)
public interface SettingsInfoMapper {
    SettingsInfo toModel(SettingsInfoEntity settingsInfo);
    SettingsInfoEntity toEntity(SettingsInfo settingsInfo);
}
