/*
 * Maps user profiles between the model and the database entity. The nested info blocks go to the
 * listed sub-mappers, and profile levels are converted through an entity enum. Levels are stored
 * wrapped: wrapProfile turns a model level into the entity enum and keeps its value inside a
 * ProfileWrapper. unwrapProfile reverses this by looking the value up with
 * ProfileLevelEntity.fromValue and mapping the constant back.
 */
package com.obdavex.db.entity.profile;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.db.entity.profile.avatarInfo.AvatarInfoMapper;
import com.obdavex.db.entity.profile.permissions.PermissionsMapper;
import com.obdavex.db.entity.profile.personalInfo.PersonalInfoMapper;
import com.obdavex.db.entity.profile.settingsInfo.SettingsInfoMapper;
import com.obdavex.db.entity.profile.verificationInfo.VerificationInfoMapper;
import com.obdavex.model.o.Profile;
import com.obdavex.model.o.ProfileLevel;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper(config = MapperConfig.class, uses = {
        PermissionsMapper.class,
        AvatarInfoMapper.class,
        PersonalInfoMapper.class,
        SettingsInfoMapper.class,
        VerificationInfoMapper.class
})
public abstract class ProfileEntityMapper {

    public ProfileWrapper wrapProfile(ProfileLevel level) {
        // A null level makes mapToEnum return null, so getValue throws NullPointerException.
        // Likewise, unwrapProfile fails on a null wrapper.
        return new ProfileWrapper(mapToEnum(level).getValue());
    }

    public ProfileLevel unwrapProfile(ProfileWrapper profile) {
        return mapFromEnum(ProfileLevelEntity.fromValue(profile.getLevel()));
    }

    // The entity id is not taken from the model and is left unset by this conversion.
    @Mapping(target = "id", ignore = true)
    public abstract ProfileEntity toEntity(Profile model);

    public abstract ProfileLevelEntity mapToEnum(ProfileLevel level);

    public abstract Profile toModel(ProfileEntity entity);

    public abstract ProfileLevel mapFromEnum(ProfileLevelEntity level);
}
