/*
 * Copies affiliate info between model and entity. Commission and bonus are stored as strings on
 * the entity and parsed back into BigDecimal for the model, so a value such as 0.05 is stored as
 * "0.05" and read back with the same scale.
 */
package com.obdavex.db.entity.profile.affilateInfo;

import com.obdavex.model.o.AffiliateInfo;

import java.math.BigDecimal;

public class AffiliateInfoMapperImpl implements AffiliateInfoMapper {

    @Override
    public AffiliateInfo toModel(AffiliateInfoEntity entity) {
        if ( entity == null ) {
            return null;
        }

        AffiliateInfo affiliateInfo = new AffiliateInfo();

        if ( entity.getCommission() != null ) {
            // Throws NumberFormatException when the stored commission or bonus is not a valid
            // decimal string.
            affiliateInfo.setCommission( new BigDecimal( entity.getCommission() ) );
        }
        if ( entity.getBonus() != null ) {
            affiliateInfo.setBonus( new BigDecimal( entity.getBonus() ) );
        }
        // Unlike the amounts, the referral code and invite link are passed to the setter without a
        // null check, so a null value is handed through as is.
        affiliateInfo.setReferralCode( entity.getReferralCode() );
        affiliateInfo.setInviteLink( entity.getInviteLink() );

        return affiliateInfo;
    }

    @Override
    public AffiliateInfoEntity toEntity(AffiliateInfo model) {
        if ( model == null ) {
            return null;
        }

        AffiliateInfoEntity affiliateInfoEntity = new AffiliateInfoEntity();

        if ( model.getCommission() != null ) {
            // BigDecimal.toString may use scientific notation for some values, for example "1E+3".
            // The constructor on the reading side accepts that form.
            affiliateInfoEntity.setCommission( model.getCommission().toString() );
        }
        affiliateInfoEntity.setReferralCode( model.getReferralCode() );
        affiliateInfoEntity.setInviteLink( model.getInviteLink() );
        if ( model.getBonus() != null ) {
            affiliateInfoEntity.setBonus( model.getBonus().toString() );
        }

        return affiliateInfoEntity;
    }
}
