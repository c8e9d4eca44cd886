package com.obdavex.services.topUp.api.model;

import com.obdavex.core.components.mapper.MapperConfiguration;
import org.mapstruct.Mapper;

/**
 * A MapStruct mapper that declares no mapping methods yet; its shared settings come from
 * MapperConfiguration.
 */
@Mapper(config = MapperConfiguration.class)
public interface TopUpMapper {
}
