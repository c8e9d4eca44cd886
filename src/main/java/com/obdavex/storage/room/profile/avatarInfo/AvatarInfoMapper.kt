/*
 * Declares two-way conversion between the AvatarInfo model and its stored entity. MapStruct
 * generates the implementation under the shared MapperConfiguration.
 */
package com.obdavex.storage.room.profile.avatarInfo

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.profile.AvatarInfo

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface AvatarInfoMapper {

    fun toAvatarInfoEntity(avatarInfo: AvatarInfo): AvatarInfoEntity

    fun toAvatarInfo(entity: AvatarInfoEntity): AvatarInfo

}
