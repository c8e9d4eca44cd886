/*
 * Declares two-way conversion between SWIFT bank details and their entity, with shared mapping
 * settings taken from MapperConfig.
 */
package com.obdavex.db.entity.accounts.swiftInfo;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.model.accounts.SwiftInfo;

import org.mapstruct.Mapper;

@Mapper(
    config = MapperConfig.class
)
public interface SwiftInfoEntityMapper {

    SwiftInfoEntity toSwiftInfoEntity(SwiftInfo swiftInfo);

    SwiftInfo toSwiftInfo(SwiftInfoEntity swiftInfoEntity);
}
