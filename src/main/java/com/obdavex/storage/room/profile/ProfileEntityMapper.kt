/*
 * Declares both MapStruct directions between CompleteProfile and ProfileEntity. Nested avatar,
 * personal, settings, verification and permission data go through the listed sub-mappers.
 * ProfileDaoProvider passes both map overloads to the DAO factory.
 */
package com.obdavex.storage.room.profile

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.storage.room.profile.avatarInfo.AvatarInfoMapper
import com.obdavex.storage.room.profile.permissions.PermissionsMapper
import com.obdavex.storage.room.profile.personalInfo.PersonalInfoMapper
import com.obdavex.storage.room.profile.settingsInfo.SettingsInfoMapper
import com.obdavex.storage.room.profile.verificationInfo.VerificationInfoMapper
import org.mapstruct.Mapper
import org.mapstruct.Mapping

@Mapper(
    config = MapperConfiguration::class,
    uses = [
        PermissionsMapper::class,
        AvatarInfoMapper::class,
        PersonalInfoMapper::class,
        SettingsInfoMapper::class,
        VerificationInfoMapper::class
    ]
)
abstract class ProfileEntityMapper {

    abstract fun map(profileEntity: ProfileEntity): CompleteProfile

    /**
     * Any id on the incoming profile is discarded, so every written profile shares the key "ID".
     */
    @Mapping(target = "id", constant = "ID")
    abstract fun map(profile: CompleteProfile): ProfileEntity
}
