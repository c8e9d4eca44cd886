/*
 * Maps a BankDetailsRealm to a BankMethodEntity and back by walking three levels: the realm's bank
 * info and currency, the info's primary and secondary details, and the fourteen fields of each
 * details object. toEntity calls toBankInfoEntity, which calls toBankDetailsEntity for each
 * details slot. toRealm mirrors this through toBankInfoModel and toBankDetailsModel. Every method
 * returns null for null input and copies a field only when it is non-null, so nothing is
 * overwritten with null.
 */
package com.obdavex.db.entity.topup.bank;

import com.obdavex.db.realm.model.topup.bank.BankDetailsRealm;
import com.obdavex.model.topup.BankDetailsModel;
import com.obdavex.model.topup.BankInfoModel;

public class BankDetailsMapperImpl extends BankDetailsMapper {

    /**
     * Copies all fourteen bank fields, from bank name through note, onto a new BankDetailsEntity.
     * It keeps no state, so the primary and secondary slots use it alike.
     */
    public BankDetailsEntity toBankDetailsEntity(BankDetailsModel model) {
        if ( model == null ) {
            return null;
        }

        // A null source field is skipped, so the entity keeps its starting value for it. For a
        // record with a sort code and account number but no IBAN, the IBAN and any other null
        // fields stay unset.
        BankDetailsEntity bankDetailsEntity = new BankDetailsEntity();

        if ( model.getBankName() != null ) {
            bankDetailsEntity.setBankName( model.getBankName() );
        }
        if ( model.getBankAddress() != null ) {
            bankDetailsEntity.setBankAddress( model.getBankAddress() );
        }
        if ( model.getBeneficiaryAddress() != null ) {
            bankDetailsEntity.setBeneficiaryAddress( model.getBeneficiaryAddress() );
        }
        if ( model.getBeneficiaryName() != null ) {
            bankDetailsEntity.setBeneficiaryName( model.getBeneficiaryName() );
        }
        if ( model.getAccountNumber() != null ) {
            bankDetailsEntity.setAccountNumber( model.getAccountNumber() );
        }
        if ( model.getIban() != null ) {
            bankDetailsEntity.setIban( model.getIban() );
        }
        if ( model.getSortCode() != null ) {
            bankDetailsEntity.setSortCode( model.getSortCode() );
        }
        if ( model.getReference() != null ) {
            bankDetailsEntity.setReference( model.getReference() );
        }
        if ( model.getBic() != null ) {
            bankDetailsEntity.setBic( model.getBic() );
        }
        if ( model.getCurrency() != null ) {
            bankDetailsEntity.setCurrency( model.getCurrency() );
        }
        if ( model.getCountry() != null ) {
            bankDetailsEntity.setCountry( model.getCountry() );
        }
        if ( model.getRoutingNumber() != null ) {
            bankDetailsEntity.setRoutingNumber( model.getRoutingNumber() );
        }
        if ( model.getAccountType() != null ) {
            bankDetailsEntity.setAccountType( model.getAccountType() );
        }
        if ( model.getNote() != null ) {
            bankDetailsEntity.setNote( model.getNote() );
        }

        return bankDetailsEntity;
    }

    /**
     * Reverses toBankDetailsEntity over the same fourteen fields. The copies run in a different
     * order, but each field is read and written once.
     */
    public BankDetailsModel toBankDetailsModel(BankDetailsEntity entity) {
        if ( entity == null ) {
            return null;
        }

        BankDetailsModel bankDetailsModel = new BankDetailsModel();

        if ( entity.getBankName() != null ) {
            bankDetailsModel.setBankName( entity.getBankName() );
        }
        if ( entity.getBankAddress() != null ) {
            bankDetailsModel.setBankAddress( entity.getBankAddress() );
        }
        if ( entity.getAccountNumber() != null ) {
            bankDetailsModel.setAccountNumber( entity.getAccountNumber() );
        }
        if ( entity.getSortCode() != null ) {
            bankDetailsModel.setSortCode( entity.getSortCode() );
        }
        if ( entity.getIban() != null ) {
            bankDetailsModel.setIban( entity.getIban() );
        }
        if ( entity.getBic() != null ) {
            bankDetailsModel.setBic( entity.getBic() );
        }
        if ( entity.getBeneficiaryName() != null ) {
            bankDetailsModel.setBeneficiaryName( entity.getBeneficiaryName() );
        }
        if ( entity.getBeneficiaryAddress() != null ) {
            bankDetailsModel.setBeneficiaryAddress( entity.getBeneficiaryAddress() );
        }
        if ( entity.getReference() != null ) {
            bankDetailsModel.setReference( entity.getReference() );
        }
        if ( entity.getCurrency() != null ) {
            bankDetailsModel.setCurrency( entity.getCurrency() );
        }
        if ( entity.getCountry() != null ) {
            bankDetailsModel.setCountry( entity.getCountry() );
        }
        if ( entity.getRoutingNumber() != null ) {
            bankDetailsModel.setRoutingNumber( entity.getRoutingNumber() );
        }
        if ( entity.getAccountType() != null ) {
            bankDetailsModel.setAccountType( entity.getAccountType() );
        }
        if ( entity.getNote() != null ) {
            bankDetailsModel.setNote( entity.getNote() );
        }

        return bankDetailsModel;
    }

    /**
     * Builds the info entity from the two details slots. A missing secondary slot stays unset
     * rather than becoming an empty details entity.
     */
    public BankInfoEntity toBankInfoEntity(BankInfoModel model) {
        if ( model == null ) {
            return null;
        }

        BankInfoEntity bankInfoEntity = new BankInfoEntity();

        // The outer null check keeps the setter from being called at all, although
        // toBankDetailsEntity would also return null for null input.
        if ( model.getPrimaryDetails() != null ) {
            bankInfoEntity.setPrimaryDetails( toBankDetailsEntity( model.getPrimaryDetails() ) );
        }
        if ( model.getSecondaryDetails() != null ) {
            bankInfoEntity.setSecondaryDetails( toBankDetailsEntity( model.getSecondaryDetails() ) );
        }

        return bankInfoEntity;
    }

    /**
     * Mirrors toBankInfoEntity, turning each present details entity back into a BankDetailsModel.
     */
    public BankInfoModel toBankInfoModel(BankInfoEntity entity) {
        if ( entity == null ) {
            return null;
        }

        BankInfoModel bankInfoModel = new BankInfoModel();

        if ( entity.getPrimaryDetails() != null ) {
            bankInfoModel.setPrimaryDetails( toBankDetailsModel( entity.getPrimaryDetails() ) );
        }
        if ( entity.getSecondaryDetails() != null ) {
            bankInfoModel.setSecondaryDetails( toBankDetailsModel( entity.getSecondaryDetails() ) );
        }

        return bankInfoModel;
    }

    @Override
    public BankMethodEntity toEntity(BankDetailsRealm realm) {
        if ( realm == null ) {
            return null;
        }

        BankMethodEntity bankMethodEntity = new BankMethodEntity();

        if ( realm.getBankInfo() != null ) {
            bankMethodEntity.setBankInfo( toBankInfoEntity( realm.getBankInfo() ) );
        }
        if ( realm.getCurrency() != null ) {
            bankMethodEntity.setCurrency( realm.getCurrency() );
        }

        return bankMethodEntity;
    }

    @Override
    public BankDetailsRealm toRealm(BankMethodEntity entity) {
        if ( entity == null ) {
            return null;
        }

        BankDetailsRealm bankDetailsRealm = new BankDetailsRealm();

        if ( entity.getBankInfo() != null ) {
            bankDetailsRealm.setBankInfo( toBankInfoModel( entity.getBankInfo() ) );
        }
        if ( entity.getCurrency() != null ) {
            bankDetailsRealm.setCurrency( entity.getCurrency() );
        }

        return bankDetailsRealm;
    }
}
