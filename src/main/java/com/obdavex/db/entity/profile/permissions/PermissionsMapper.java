/*
 * Abstract MapStruct mapper, configured by MapperConfig, that declares no mapping methods.
 */
package com.obdavex.db.entity.profile.permissions;

import com.obdavex.core.components.mapper.MapperConfig;

import org.mapstruct.Mapper;

@Mapper(config = MapperConfig.class)
public abstract class PermissionsMapper {}
