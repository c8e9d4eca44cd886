package com.obdavex.services.topUp.api.model;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import org.mapstruct.Mapper;

/**
 * A MapStruct mapper that declares no mapping methods yet; its shared settings come from
 * BaseMapperConfig.
 */
@Mapper(config = BaseMapperConfig.class)
public interface TopUpMapper {
}
