/*
 * Declares MapStruct conversions both ways between AvatarInfoEntity and the AvatarInfo profile
 * model, using the shared MapperConfig settings.
 */
package com.obdavex.db.entity.profile.avatarInfo;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.model.profile.AvatarInfo;

import org.mapstruct.Mapper;

@Mapper(config = MapperConfig.class)
public interface AvatarInfoMapper {
    AvatarInfo toModel (AvatarInfoEntity avatarInfo);
    AvatarInfoEntity toEntity (AvatarInfo avatarInfo);
}
