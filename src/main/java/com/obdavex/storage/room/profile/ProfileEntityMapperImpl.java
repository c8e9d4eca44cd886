/*
 * Converts between the CompleteProfile model and the ProfileEntity row in both directions. Each
 * map copies the top-level strings, hands the avatar, personal, settings and verification sections
 * to their own MapStruct mappers, converts the promo list element by element between PromoType and
 * CardReplacementType, and copies the terms flag. Null inputs and null fields are skipped rather
 * than copied, and the entity direction stamps a fixed id that the model direction does not read.
 */
package com.obdavex.storage.room.profile;

import com.obdavex.db.common.request.CardReplacementType;
import com.obdavex.model.profile.CompleteProfile;
import com.obdavex.model.profile.PromoType;
import com.obdavex.storage.room.profile.avatarInfo.AvatarInfoMapper;
import com.obdavex.storage.room.profile.personalInfo.PersonalInfoMapper;
import com.obdavex.storage.room.profile.settingsInfo.SettingsInfoMapper;
import com.obdavex.storage.room.profile.verificationInfo.VerificationInfoMapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ProfileEntityMapperImpl extends ProfileEntityMapper{

    /**
     * Sub-mappers are looked up once per instance through MapStruct's Mappers.getMapper and reused
     * by both map directions.
     */
    private final AvatarInfoMapper avatarInfoMapper = Mappers.getMapper( AvatarInfoMapper.class );
    private final PersonalInfoMapper personalInfoMapper = Mappers.getMapper( PersonalInfoMapper.class );
    private final SettingsInfoMapper settingsInfoMapper = Mappers.getMapper( SettingsInfoMapper.class );
    private final VerificationInfoMapper verificationInfoMapper = Mappers.getMapper( VerificationInfoMapper.class );

    @Override
    public ProfileEntity map(CompleteProfile profile) {
        if ( profile == null ) {
            return null;
        }

        ProfileEntity profileEntity = new ProfileEntity();

        // Null source fields are skipped, so the target keeps whatever its no-argument constructor
        // set.
        if ( profile.getUsername() != null ) {
            profileEntity.setUsername( profile.getUsername() );
        }
        if ( profile.getAffiliateUrl() != null ) {
            profileEntity.setAffiliateUrl( profile.getAffiliateUrl() );
        }
        if ( profile.getNickname() != null ) {
            profileEntity.setNickname( profile.getNickname() );
        }
        if ( profile.getAvatarInfo() != null ) {
            profileEntity.setAvatarInfo( avatarInfoMapper.toAvatarInfoEntity( profile.getAvatarInfo() ) );
        }
        if ( profile.getPersonalInfo() != null ) {
            profileEntity.setPersonalInfo( personalInfoMapper.toPersonalInfoEntity( profile.getPersonalInfo() ) );
        }
        if ( profile.getSettingsInfo() != null ) {
            profileEntity.setSettingsInfo( settingsInfoMapper.toEntity( profile.getSettingsInfo() ) );
        }
        if ( profile.getVerificationInfo() != null ) {
            profileEntity.setVerificationInfo( verificationInfoMapper.toEntity( profile.getVerificationInfo() ) );
        }
        // A null promo list yields null and is skipped; otherwise each element is converted, and
        // an unmatched constant aborts the whole map with IllegalArgumentException.
        List<CardReplacementType> list = toEntityPromoTypes( profile.getPromos() );
        if ( list != null ) {
            profileEntity.setPromos( list );
        }
        // Copied without a null check, unlike the fields above.
        profileEntity.setWxtTermsAccepted( profile.getWxtTermsAccepted() );
        // Every entity gets the same constant id regardless of the input profile, so all profiles
        // mapped here share one id value.
        profileEntity.setId( "ID" );

        return profileEntity;
    }

    /**
     * Preserves order and size: a null list gives null, an empty list gives a new empty list, and
     * a null element becomes a null entry through toPromoType.
     */
    public List<PromoType> toPromoTypes(List<? extends CardReplacementType> list) {
        if ( list == null ) {
            return null;
        }

        List<PromoType> list1 = new ArrayList<PromoType>();
        for ( CardReplacementType cardReplacementType : list ) {
            list1.add( toPromoType( cardReplacementType ) );
        }

        return list1;
    }

    /**
     * Reverse direction; the entity's id is not read, so it does not carry over into the model.
     */
    @Override
    public CompleteProfile map(ProfileEntity profile) {
        if ( profile == null ) {
            return null;
        }

        CompleteProfile profileComplete = new CompleteProfile();

        if ( profile.getUsername() != null ) {
            profileComplete.setUsername( profile.getUsername() );
        }
        if ( profile.getNickname() != null ) {
            profileComplete.setNickname( profile.getNickname() );
        }
        if ( profile.getAffiliateUrl() != null ) {
            profileComplete.setAffiliateUrl( profile.getAffiliateUrl() );
        }
        if ( profile.getAvatarInfo() != null ) {
            profileComplete.setAvatarInfo( avatarInfoMapper.toAvatarInfo( profile.getAvatarInfo() ) );
        }
        if ( profile.getPersonalInfo() != null ) {
            profileComplete.setPersonalInfo( personalInfoMapper.toPersonalInfoComplete( profile.getPersonalInfo() ) );
        }
        if ( profile.getSettingsInfo() != null ) {
            profileComplete.setSettingsInfo( settingsInfoMapper.toSettingsInfo( profile.getSettingsInfo() ) );
        }
        if ( profile.getVerificationInfo() != null ) {
            profileComplete.setVerificationInfo( verificationInfoMapper.toModel( profile.getVerificationInfo() ) );
        }
        List<PromoType> list = toPromoTypes( profile.getPromos() );
        if ( list != null ) {
            profileComplete.setPromos( list );
        }
        profileComplete.setWxtTermsAccepted( profile.getWxtTermsAccepted() );

        return profileComplete;
    }

    /**
     * Maps constants by name. Only MC_REPLACEMENT_WITH_FREE_VISA and UNKNOWN have cases; any other
     * PromoType constant throws IllegalArgumentException, so a new constant needs a case here
     * before profiles carrying it can be mapped.
     */
    public CardReplacementType toEntityPromoType(PromoType promoType) {
        if ( promoType == null ) {
            return null;
        }

        CardReplacementType cardReplacementType;

        switch ( promoType ) {
            case MC_REPLACEMENT_WITH_FREE_VISA: cardReplacementType = CardReplacementType.MC_REPLACEMENT_WITH_FREE_VISA;
            break;
            case UNKNOWN: cardReplacementType = CardReplacementType.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + promoType );
        }

        return cardReplacementType;
    }

    /**
     * Same shape as toPromoTypes: null in gives null out, otherwise a new list of the same length
     * and order.
     */
    public List<CardReplacementType> toEntityPromoTypes(List<? extends PromoType> list) {
        if ( list == null ) {
            return null;
        }

        List<CardReplacementType> list1 = new ArrayList<CardReplacementType>();
        for ( PromoType promoType : list ) {
            list1.add( toEntityPromoType( promoType ) );
        }

        return list1;
    }

    /**
     * Mirror of toEntityPromoType: a null input returns null, the two known constants map by name,
     * and any other CardReplacementType constant throws IllegalArgumentException.
     */
    public PromoType toPromoType(CardReplacementType cardReplacementType) {
        if ( cardReplacementType == null ) {
            return null;
        }

        PromoType promoType;

        switch ( cardReplacementType ) {
            case MC_REPLACEMENT_WITH_FREE_VISA: promoType = PromoType.MC_REPLACEMENT_WITH_FREE_VISA;
            break;
            case UNKNOWN: promoType = PromoType.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardReplacementType );
        }

        return promoType;
    }
}
