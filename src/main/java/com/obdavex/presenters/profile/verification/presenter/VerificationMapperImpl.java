/*
 * Implements VerificationMapper by translating each presenter-side document type constant into the
 * model constant of the same name, with one switch per enum. Both methods return null for null
 * input and throw IllegalArgumentException for any constant that has no case.
 */
package com.obdavex.presenters.profile.verification.presenter;

import com.obdavex.model.verification.ModelProofOfAddressType;
import com.obdavex.model.verification.ModelProofOfIdentityType;

public class VerificationMapperImpl implements VerificationMapper {

    @Override
    public ModelProofOfAddressType mapToModelAddressType(ProofOfAddressType type) {
        // A null type passes through as null rather than being mapped to UNKNOWN.
        if ( type == null ) {
            return null;
        }

        ModelProofOfAddressType modelProofOfAddressType;

        // Each constant maps by name: COUNCIL_TAX becomes ModelProofOfAddressType.COUNCIL_TAX, and
        // UNKNOWN maps to UNKNOWN rather than being rejected.
        switch ( type ) {
            case BANK_STATEMENT: modelProofOfAddressType = ModelProofOfAddressType.BANK_STATEMENT;
                break;
            case UTILITY_BILL: modelProofOfAddressType = ModelProofOfAddressType.UTILITY_BILL;
                break;
            case COUNCIL_TAX: modelProofOfAddressType = ModelProofOfAddressType.COUNCIL_TAX;
                break;
            case OTHER: modelProofOfAddressType = ModelProofOfAddressType.OTHER;
                break;
            case UNKNOWN: modelProofOfAddressType = ModelProofOfAddressType.UNKNOWN;
                break;
            // Reached only by a ProofOfAddressType constant with no case above, so a new constant
            // needs both a case here and a matching model constant.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + type );
        }

        return modelProofOfAddressType;
    }

    @Override
    public ModelProofOfIdentityType mapToModelIdentityType(ProofOfIdentityType type) {
        // Same null rule as the address mapping. DocumentsUploadView.getIdType never returns null,
        // because it substitutes UNKNOWN.
        if ( type == null ) {
            return null;
        }

        ModelProofOfIdentityType modelProofOfIdentityType;

        switch ( type ) {
            case PASSPORT: modelProofOfIdentityType = ModelProofOfIdentityType.PASSPORT;
                break;
            case IDENTITY_CARD: modelProofOfIdentityType = ModelProofOfIdentityType.IDENTITY_CARD;
                break;
            case DRIVER_LICENSE: modelProofOfIdentityType = ModelProofOfIdentityType.DRIVER_LICENSE;
                break;
            case OTHER: modelProofOfIdentityType = ModelProofOfIdentityType.OTHER;
                break;
            case UNKNOWN: modelProofOfIdentityType = ModelProofOfIdentityType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + type );
        }

        return modelProofOfIdentityType;
    }
}
