/*
 * Converts identity-check data between this package's API models and the domain models. Token
 * responses go from API model to domain, and document status goes from domain to API model. The
 * status enum is translated by matching constant names in both directions. Every method returns
 * null for null input.
 */
package com.obdavex.services.verification.identityCheck.api.model;

import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus;
import com.obdavex.model.identityCheck.IdentityCheckTokenResponse;
import com.obdavex.model.identityCheck.PoiDocsStatus;

public class IdentityCheckMapperImpl implements IdentityCheckMapper {

    @Override
    public IdentityCheckTokenResponse toIdentityCheckTokenResponse( IdentityCheckTokenResponseApiModel identityCheckTokenResponseApiModel ) {
        if ( identityCheckTokenResponseApiModel == null ) {
            return null;
        }

        IdentityCheckTokenResponse identityCheckTokenResponse = new IdentityCheckTokenResponse();

        // A null applicant id skips the setter, so the new response keeps its default value.
        if ( identityCheckTokenResponseApiModel.getApplicantId() != null ) {
            identityCheckTokenResponse.setApplicantId(identityCheckTokenResponseApiModel.getApplicantId());
        }

        return identityCheckTokenResponse;
    }

    @Override
    public IdentityCheckPoiDocsStatusApiModel toIdentityCheckPoiDocsStatusApiModel( IdentityCheckPoiDocsStatus identityCheckPoiDocsStatus ) {
        if ( identityCheckPoiDocsStatus == null ) {
            return null;
        }

        IdentityCheckPoiDocsStatusApiModel identityCheckPoiDocsStatusApiModel = new IdentityCheckPoiDocsStatusApiModel();

        // Status goes through toPoiDocsStatusApiModel; a null status leaves the API model's
        // default untouched.
        if ( identityCheckPoiDocsStatus.getStatus() != null ) {
            identityCheckPoiDocsStatusApiModel.setStatus( toPoiDocsStatusApiModel( identityCheckPoiDocsStatus.getStatus() ) );
        }

        return identityCheckPoiDocsStatusApiModel;
    }

    @Override
    public PoiDocsStatus toPoiDocsStatus( PoiDocsStatusApiModel poiDocsStatusApiModel ) {
        if ( poiDocsStatusApiModel == null ) {
            return null;
        }

        PoiDocsStatus poiDocsStatus = null;

        // Each constant maps to the domain constant of the same name, e.g. NOT_UPLOADED becomes
        // PoiDocsStatus.NOT_UPLOADED. The default branch is reached only if PoiDocsStatusApiModel
        // gains a constant with no case here, and it throws rather than returning null.
        switch ( poiDocsStatusApiModel ) {
            case UPLOADED: poiDocsStatus = PoiDocsStatus.UPLOADED;
            break;
            case NOT_UPLOADED: poiDocsStatus = PoiDocsStatus.NOT_UPLOADED;
            break;
            case UNKNOWN: poiDocsStatus = PoiDocsStatus.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + poiDocsStatusApiModel );
        }

        return poiDocsStatus;
    }

    /**
     * Reverse of toPoiDocsStatus, called by toIdentityCheckPoiDocsStatusApiModel; a PoiDocsStatus
     * constant without a case throws IllegalArgumentException.
     */
    public PoiDocsStatusApiModel toPoiDocsStatusApiModel( PoiDocsStatus poiDocsStatus ) {
        if ( poiDocsStatus == null ) {
            return null;
        }

        PoiDocsStatusApiModel poiDocsStatusApiModel = null;

        switch ( poiDocsStatus ) {
            case UPLOADED: poiDocsStatusApiModel = PoiDocsStatusApiModel.UPLOADED;
            break;
            case NOT_UPLOADED: poiDocsStatusApiModel = PoiDocsStatusApiModel.NOT_UPLOADED;
            break;
            case UNKNOWN: poiDocsStatusApiModel = PoiDocsStatusApiModel.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + poiDocsStatus );
        }

        return poiDocsStatusApiModel;
    }
}
