/*
 * Declares two-way conversion between VerificationInfoEntity and VerificationInfoModel. MapStruct
 * generates the subclass and can call ActionsEntityMapper, listed in uses, for nested action
 * types.
 */
package com.obdavex.storage.room.profile.verificationInfo

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.profile.VerificationInfoModel
import com.obdavex.storage.room.actions.ActionsEntityMapper
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class, uses = [ActionsEntityMapper::class])
abstract class VerificationInfoMapper {

    abstract fun toModel(entity: VerificationInfoEntity): VerificationInfoModel

    abstract fun toEntity(model: VerificationInfoModel): VerificationInfoEntity
}
