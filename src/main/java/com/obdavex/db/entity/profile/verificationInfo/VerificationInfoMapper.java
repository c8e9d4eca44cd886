/*
 * MapStruct mapper between VerificationInfoEntity, which stores the profile and verification
 * statuses as codes, and VerificationInfo2, which holds them as ProfileStatus and
 * VerificationStatus enums. Both status properties are excluded from automatic mapping.
 * @AfterMapping hooks fill them in after the other properties are copied, passing each value
 * through the entity-side enum and one of the name-for-name enum conversions.
 */
package com.obdavex.db.entity.profile.verificationInfo;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.model.profile.ProfileStatus;
import com.obdavex.model.profile.VerificationInfo2;
import com.obdavex.model.profile.VerificationStatus;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(config = MapperConfig.class)
public abstract class VerificationInfoMapper {

    /**
     * The model's two statuses are left to applyStatusesToModel, which derives them from the
     * entity's stored codes.
     */
    @Mappings({
            @Mapping(target = "profileStatus", ignore = true),
            @Mapping(target = "verificationStatus", ignore = true)
    })
    public abstract VerificationInfo2 verificationInfoToModel(VerificationInfoEntity verificationInfo);

    /**
     * The statuses are left out of the plain copy; applyStatusesToEntity writes them to the entity
     * as codes instead.
     */
    @Mappings({
            @Mapping(target = "profileStatus", ignore = true),
            @Mapping(target = "verificationStatus", ignore = true)
    })
    public abstract VerificationInfoEntity verificationInfoToEntity(VerificationInfo2 verificationInfo);

    /**
     * These enum conversions are used by the hooks below; each returns null for null and throws
     * IllegalArgumentException for a constant it has no case for.
     */
    public abstract ProfileStatus profileStatusToModel(ProfileStatusEntity profileStatus);

    public abstract VerificationStatus verificationStatusToModel(VerificationStatusEntity verificationStatus);

    public abstract ProfileStatusEntity profileStatusToEntity(ProfileStatus profileStatus);

    public abstract VerificationStatusEntity verificationStatusToEntity(VerificationStatus verificationStatus);

    @AfterMapping
    protected void applyStatusesToModel(VerificationInfoEntity entity,
                                        @MappingTarget VerificationInfo2 model) {
        // fromValue turns the stored code into ProfileStatusEntity, and its result is passed on as
        // is; profileStatusToModel returns null for null, so the model status is always assigned,
        // possibly to null.
        ProfileStatusEntity profileStatusEntity =
                ProfileStatusEntity.fromValue(entity.getProfileStatusCode());
        model.setProfileStatus(profileStatusToModel(profileStatusEntity));

        VerificationStatusEntity verificationStatusEntity =
                VerificationStatusEntity.fromValue(entity.getVerificationStatusCode());
        model.setVerificationStatus(verificationStatusToModel(verificationStatusEntity));
    }

    @AfterMapping
    protected void applyStatusesToEntity(VerificationInfo2 model,
                                         @MappingTarget VerificationInfoEntity entity) {
        // The model enum becomes ProfileStatusEntity and then its code; a null model status leaves
        // the entity's code untouched rather than clearing it.
        ProfileStatusEntity profileStatusEntity = profileStatusToEntity(model.getProfileStatus());
        if (profileStatusEntity != null) {
            entity.setProfileStatusCode(profileStatusEntity.getCode());
        }
        VerificationStatusEntity verificationStatusEntity =
                verificationStatusToEntity(model.getVerificationStatus());
        if (verificationStatusEntity != null) {
            entity.setVerificationStatusCode(verificationStatusEntity.getCode());
        }
    }
}
