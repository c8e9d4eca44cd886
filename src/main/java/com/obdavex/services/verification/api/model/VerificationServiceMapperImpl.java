/*
 * Converts verification data between domain objects and API models: a domain verification request
 * and address document type become API models, and API checklist options become domain checklist
 * options. Checklist conversion hands each option list to toCDDOptionList, which calls toCDDOption
 * once per element. A null input gives null at every level, and a null source list leaves the
 * target field unset rather than empty.
 */
package com.obdavex.services.verification.api.model;

import com.obdavex.model.profile.AddressDocumentType;
import com.obdavex.model.profile.VerificationRequest;
import com.obdavex.model.verification.CDDChecklistOptions;
import com.obdavex.model.verification.CDDOption;
import com.obdavex.services.profile.api.model.AddressDocumentTypeApiModel;
import com.obdavex.services.profile.api.model.VerificationRequestApiModel;

import java.util.ArrayList;
import java.util.List;

public class VerificationServiceMapperImpl implements VerificationServiceMapper {

    @Override
    public VerificationRequestApiModel toVerificationRequestApiModel(VerificationRequest verificationRequest) {
        if ( verificationRequest == null ) {
            return null;
        }

        VerificationRequestApiModel verificationRequestApiModel = new VerificationRequestApiModel();

        // The privacy-policy flag is a primitive boolean, so it is copied with no null check.
        verificationRequestApiModel.setConfirmPrivacyPolicy( verificationRequest.isConfirmPrivacyPolicy() );
        List list = verificationRequest.getAddressDocuments();
        if ( list != null ) {
            // A new ArrayList is a shallow copy, so adding or removing items on the API model's
            // list leaves the source list unchanged; the elements themselves are carried over
            // shared and unconverted.
            verificationRequestApiModel.setAddressDocuments( new ArrayList<>( list ) );
        }
        List list1 = verificationRequest.getAdditionalDocuments();
        if ( list1 != null ) {
            // Same shallow copy as the address documents, without a generic type on the new list.
            verificationRequestApiModel.setAdditionalDocuments( new ArrayList( list1 ) );
        }

        return verificationRequestApiModel;
    }

    @Override
    public AddressDocumentTypeApiModel toAddressDocumentTypeApiModel(AddressDocumentType addressDocumentType) {
        if ( addressDocumentType == null ) {
            return null;
        }

        AddressDocumentTypeApiModel addressDocumentTypeApiModel;

        // Each domain constant maps to the API constant of the same name, so UTILITY_BILL gives
        // UTILITY_BILL; a constant missing from this switch reaches the default and throws instead
        // of returning null.
        switch ( addressDocumentType ) {
            case BANK_STATEMENT: addressDocumentTypeApiModel = AddressDocumentTypeApiModel.BANK_STATEMENT;
            break;
            case UTILITY_BILL: addressDocumentTypeApiModel = AddressDocumentTypeApiModel.UTILITY_BILL;
            break;
            case COUNCIL_TAX: addressDocumentTypeApiModel = AddressDocumentTypeApiModel.COUNCIL_TAX;
            break;
            case OTHER: addressDocumentTypeApiModel = AddressDocumentTypeApiModel.OTHER;
            break;
            case UNKNOWN: addressDocumentTypeApiModel = AddressDocumentTypeApiModel.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + addressDocumentType );
        }

        return addressDocumentTypeApiModel;
    }

    public CDDOption toCDDOption(CDDOptionApiModel cDDOptionApiModel) {
        if ( cDDOptionApiModel == null ) {
            return null;
        }

        CDDOption cDDOption = new CDDOption();

        // A null id or option is skipped, so the new CDDOption keeps whatever value its
        // constructor set.
        if ( cDDOptionApiModel.getId() != null ) {
            cDDOption.setId( cDDOptionApiModel.getId() );
        }
        if ( cDDOptionApiModel.getOption() != null ) {
            cDDOption.setOption( cDDOptionApiModel.getOption() );
        }

        return cDDOption;
    }

    @Override
    public CDDChecklistOptions toCDDChecklistOptions(CDDChecklistOptionsApiModel cDDChecklistOptionsApiModel) {
        if ( cDDChecklistOptionsApiModel == null ) {
            return null;
        }

        CDDChecklistOptions cDDChecklistOptions = new CDDChecklistOptions();

        // All five option lists follow the same pattern, and a null source list leaves that
        // checklist field at its default.
        List<CDDOption> list = toCDDOptionList( cDDChecklistOptionsApiModel.getOccupation() );
        if ( list != null ) {
            cDDChecklistOptions.setOccupation( list );
        }
        List<CDDOption> list1 = toCDDOptionList( cDDChecklistOptionsApiModel.getFundsTransferForeign() );
        if ( list1 != null ) {
            cDDChecklistOptions.setFundsTransferForeign( list1 );
        }
        List<CDDOption> list2 = toCDDOptionList( cDDChecklistOptionsApiModel.getPosPurchases() );
        if ( list2 != null ) {
            cDDChecklistOptions.setPosPurchases( list2 );
        }
        List<CDDOption> list3 = toCDDOptionList( cDDChecklistOptionsApiModel.getFundsTransfer() );
        if ( list3 != null ) {
            cDDChecklistOptions.setFundsTransfer( list3 );
        }
        List<CDDOption> list4 = toCDDOptionList( cDDChecklistOptionsApiModel.getExchangeFiatCrypto() );
        if ( list4 != null ) {
            cDDChecklistOptions.setExchangeFiatCrypto( list4 );
        }

        return cDDChecklistOptions;
    }

    protected List<CDDOption> toCDDOptionList(List<CDDOptionApiModel> list) {
        if ( list == null ) {
            return null;
        }

        List<CDDOption> list1 = new ArrayList<CDDOption>();
        // Order and size are kept, and a null element becomes a null entry because toCDDOption
        // returns null for it, so [a, null] maps to [mapped a, null].
        for ( CDDOptionApiModel cDDOptionApiModel : list ) {
            list1.add( toCDDOption( cDDOptionApiModel ) );
        }

        return list1;
    }
}
