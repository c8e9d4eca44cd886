/*
 * Declares the MapStruct mapping from SelfUpdateResponseApiModel to SelfUpdateResponse, using the
 * shared MapperConfiguration.
 */
package com.obdavex.services.selfUpdate.api.model;

import com.obdavex.core.components.mapper.MapperConfiguration;
import com.obdavex.model.selfUpdate.SelfUpdateResponse;

import org.mapstruct.Mapper;

@Mapper(config = MapperConfiguration.class)
public interface SelfUpdateMapper {
    SelfUpdateResponse toSelfUpdateResponse(SelfUpdateResponseApiModel model);
}
