/*
 * Concrete implementation of the profile mapper. Scalar fields are copied only when non-null, and
 * each nested info block goes to its own sub-mapper. Level lists are converted element by element
 * through the parent's wrapProfile and unwrapProfile. The two enum methods translate between
 * ProfileLevel and ProfileLevelEntity case by case, so both switches must be extended together
 * whenever a level is added, or conversion throws.
 */
package com.obdavex.db.entity.profile;

import com.obdavex.db.entity.profile.avatarInfo.AvatarInfoMapper;
import com.obdavex.db.entity.profile.personalInfo.PersonalInfoMapper;
import com.obdavex.db.entity.profile.settingsInfo.SettingsInfoMapper;
import com.obdavex.db.entity.profile.verificationInfo.VerificationInfoMapper;
import com.obdavex.model.o.Profile;
import com.obdavex.model.o.ProfileLevel;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ProfileEntityMapperImpl extends ProfileEntityMapper {

    /**
     * Mappers.getMapper loads and instantiates the sub-mapper implementation class, so each
     * instance of this mapper creates and holds its own four sub-mapper objects.
     */
    private final AvatarInfoMapper avatarInfoMapper = Mappers.getMapper( AvatarInfoMapper.class );
    private final PersonalInfoMapper personalInfoMapper = Mappers.getMapper( PersonalInfoMapper.class );
    private final SettingsInfoMapper settingsInfoMapper = Mappers.getMapper( SettingsInfoMapper.class );
    private final VerificationInfoMapper verificationInfoMapper = Mappers.getMapper( VerificationInfoMapper.class );

    @Override
    public ProfileEntity toEntity(Profile model) {
        if ( model == null ) {
            return null;
        }

        ProfileEntity profileEntity = new ProfileEntity();

        if ( model.getUserId() != null ) {
            profileEntity.setUserId( model.getUserId() );
        }
        if ( model.getEmail() != null ) {
            profileEntity.setEmail( model.getEmail() );
        }
        if ( model.getAvatarInfo() != null ) {
            profileEntity.setAvatarInfo( avatarInfoMapper.toEntity( model.getAvatarInfo() ) );
        }
        if ( model.getPersonalInfo() != null ) {
            profileEntity.setPersonalInfo( personalInfoMapper.toEntity( model.getPersonalInfo() ) );
        }
        if ( model.getSettingsInfo() != null ) {
            profileEntity.setSettingsInfo( settingsInfoMapper.toEntity( model.getSettingsInfo() ) );
        }
        if ( model.getVerificationInfo() != null ) {
            // Verification info uses differently named sub-mapper methods than the other blocks:
            // verificationInfoToEntity here and verificationInfoToModel on the way back.
            profileEntity.setVerificationInfo( verificationInfoMapper.verificationInfoToEntity( model.getVerificationInfo() ) );
        }
        // A null level list comes back as null and leaves the entity's levels unset, while an
        // empty list is stored as a new empty list. For example, [UNKNOWN] becomes one
        // ProfileWrapper holding ProfileLevelEntity.UNKNOWN.getValue().
        List<ProfileWrapper> list = mapProfilesToWrappers( model.getLevels() );
        if ( list != null ) {
            profileEntity.setLevels( list );
        }

        return profileEntity;
    }

    @Override
    public Profile toModel(ProfileEntity entity) {
        if ( entity == null ) {
            return null;
        }

        Profile profile = new Profile();

        // Each stored wrapper is resolved through unwrapProfile and its fromValue lookup, and the
        // result keeps the order of the stored wrappers.
        List<ProfileLevel> list = mapWrappersToProfiles( entity.getLevels() );
        if ( list != null ) {
            profile.setLevels( list );
        }
        if ( entity.getEmail() != null ) {
            profile.setEmail( entity.getEmail() );
        }
        if ( entity.getUserId() != null ) {
            profile.setUserId( entity.getUserId() );
        }
        if ( entity.getAvatarInfo() != null ) {
            profile.setAvatarInfo( avatarInfoMapper.toModel( entity.getAvatarInfo() ) );
        }
        if ( entity.getPersonalInfo() != null ) {
            profile.setPersonalInfo( personalInfoMapper.toModel( entity.getPersonalInfo() ) );
        }
        if ( entity.getSettingsInfo() != null ) {
            profile.setSettingsInfo( settingsInfoMapper.toModel( entity.getSettingsInfo() ) );
        }
        if ( entity.getVerificationInfo() != null ) {
            profile.setVerificationInfo( verificationInfoMapper.verificationInfoToModel( entity.getVerificationInfo() ) );
        }

        return profile;
    }

    @Override
    public ProfileLevelEntity mapToEnum(ProfileLevel level) {
        if ( level == null ) {
            return null;
        }

        ProfileLevelEntity profileLevelEntity;

        // Matches on the constant itself rather than its ordinal, so reordering either enum does
        // not change the result. A constant not listed in these cases reaches the default and
        // throws IllegalArgumentException naming it.
        switch ( level ) {
            case MC_REPLACEMENT_WITH_FREE_VISA: profileLevelEntity = ProfileLevelEntity.MC_REPLACEMENT_WITH_FREE_VISA;
            break;
            case UNKNOWN: profileLevelEntity = ProfileLevelEntity.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + level );
        }

        return profileLevelEntity;
    }

    @Override
    public ProfileLevel mapFromEnum(ProfileLevelEntity level) {
        if ( level == null ) {
            return null;
        }

        ProfileLevel profileLevel;

        // Mirrors mapToEnum in the reverse direction. Both switches must list the same levels for
        // a level to survive a round trip.
        switch ( level ) {
            case MC_REPLACEMENT_WITH_FREE_VISA: profileLevel = ProfileLevel.MC_REPLACEMENT_WITH_FREE_VISA;
            break;
            case UNKNOWN: profileLevel = ProfileLevel.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + level );
        }

        return profileLevel;
    }

    /**
     * Builds a new ArrayList instead of reusing the input and keeps element order. An element that
     * wrapProfile cannot convert aborts the whole list with its exception.
     */
    protected List<ProfileWrapper> mapProfilesToWrappers(List<ProfileLevel> list) {
        if ( list == null ) {
            return null;
        }

        List<ProfileWrapper> list1 = new ArrayList<ProfileWrapper>();
        for ( ProfileLevel profileLevel : list ) {
            list1.add( wrapProfile( profileLevel ) );
        }

        return list1;
    }

    /**
     * Counterpart of mapProfilesToWrappers with the same null and ordering behavior, used by
     * toModel.
     */
    protected List<ProfileLevel> mapWrappersToProfiles(List<ProfileWrapper> list) {
        if ( list == null ) {
            return null;
        }

        List<ProfileLevel> list1 = new ArrayList<ProfileLevel>();
        for ( ProfileWrapper profileWrapper : list ) {
            list1.add( unwrapProfile( profileWrapper ) );
        }

        return list1;
    }
}
