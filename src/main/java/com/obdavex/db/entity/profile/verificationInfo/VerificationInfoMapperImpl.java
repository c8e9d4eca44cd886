/*
 * Implements VerificationInfoMapper by copying the verification date and then calling the status
 * hook inherited from the abstract class. Toward the model the date goes through DateTimeMapping;
 * toward the entity it uses the model date's toDate(). Four switch methods translate ProfileStatus
 * and VerificationStatus constants name for name between the model and entity enums, and the hooks
 * use them on the way to and from the stored codes. Null input gives null at every level.
 */
package com.obdavex.db.entity.profile.verificationInfo;

import com.obdavex.core.components.mapper.DateTimeMapping;
import com.obdavex.model.profile.ProfileStatus;
import com.obdavex.model.profile.VerificationInfo2;
import com.obdavex.model.profile.VerificationStatus;

import org.mapstruct.factory.Mappers;

public class VerificationInfoMapperImpl extends VerificationInfoMapper {

    /**
     * Obtained through Mappers.getMapper rather than injected, so each instance of this mapper
     * holds its own DateTimeMapping.
     */
    private final DateTimeMapping dateTimeMapping = Mappers.getMapper(DateTimeMapping.class);

    @Override
    public VerificationInfo2 verificationInfoToModel(VerificationInfoEntity verificationInfo) {
        if ( verificationInfo == null ) {
            return null;
        }

        VerificationInfo2 verificationInfo1 = new VerificationInfo2();

        // A null date is skipped, so the model date stays at the constructor's value; a date that
        // is set goes through dateTimeMapping.toDateTime.
        if ( verificationInfo.getDate() != null ) {
            verificationInfo1.setDate( dateTimeMapping.toDateTime( verificationInfo.getDate() ) );
        }

        // The hook is called last, on a model whose date is already set, and fills profileStatus
        // and verificationStatus, which the copy above leaves out.
        applyStatusesToModel(verificationInfo, verificationInfo1 );

        return verificationInfo1;
    }

    @Override
    public VerificationInfoEntity verificationInfoToEntity(VerificationInfo2 verificationInfo) {
        if ( verificationInfo == null ) {
            return null;
        }

        VerificationInfoEntity verificationInfoEntity = new VerificationInfoEntity();

        if ( verificationInfo.getDate() != null ) {
            // Converted with the model date's own toDate(), not through dateTimeMapping.
            verificationInfoEntity.setDate( verificationInfo.getDate().toDate() );
        }

        // Writes the status codes onto the entity; a null model status leaves that code at the new
        // entity's default.
        applyStatusesToEntity(verificationInfo, verificationInfoEntity);

        return verificationInfoEntity;
    }

    /**
     * Translates by constant name for four constants, e.g. ProfileStatusEntity.COMPLETED gives
     * ProfileStatus.COMPLETED; null maps to null.
     */
    @Override
    public ProfileStatus profileStatusToModel(ProfileStatusEntity profileStatus) {
        if ( profileStatus == null ) {
            return null;
        }

        ProfileStatus profileStatus1;

        switch ( profileStatus ) {
            case EMPTY: profileStatus1 = ProfileStatus.EMPTY;
                break;
            case ADDRESS_DRAFT: profileStatus1 = ProfileStatus.ADDRESS_DRAFT;
                break;
            case COMPLETED: profileStatus1 = ProfileStatus.COMPLETED;
                break;
            case UNKNOWN: profileStatus1 = ProfileStatus.UNKNOWN;
                break;
            // Reached only by an entity constant not listed above, such as one added to
            // ProfileStatusEntity without a case here; the mapping then fails instead of returning
            // a value.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + profileStatus );
        }

        return profileStatus1;
    }

    /**
     * Nine constants map one to one by name, e.g. PENDING to PENDING; null gives null, which
     * applyStatusesToModel then stores on the model.
     */
    @Override
    public VerificationStatus verificationStatusToModel(VerificationStatusEntity verificationStatus) {
        if ( verificationStatus == null ) {
            return null;
        }

        VerificationStatus verificationStatus1;

        switch ( verificationStatus ) {
            case UNVERIFIED: verificationStatus1 = VerificationStatus.UNVERIFIED;
                break;
            case PENDING: verificationStatus1 = VerificationStatus.PENDING;
                break;
            case VERIFIED: verificationStatus1 = VerificationStatus.VERIFIED;
                break;
            case PFRAUD: verificationStatus1 = VerificationStatus.PFRAUD;
                break;
            case FRAUD: verificationStatus1 = VerificationStatus.FRAUD;
                break;
            case ADDRESS_UNVERIFIED: verificationStatus1 = VerificationStatus.ADDRESS_UNVERIFIED;
                break;
            case ADDITIONAL_DOCUMENTS_REQUIRED: verificationStatus1 = VerificationStatus.ADDITIONAL_DOCUMENTS_REQUIRED;
                break;
            case VERIFICATION_ATTEMPTS_EXCEEDED:
                verificationStatus1 = VerificationStatus.VERIFICATION_ATTEMPTS_EXCEEDED;
                break;
            case UNKNOWN: verificationStatus1 = VerificationStatus.UNKNOWN;
                break;
            // Reached only by a VerificationStatusEntity constant with no case above, which makes
            // the whole verificationInfoToModel call throw.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + verificationStatus );
        }

        return verificationStatus1;
    }

    /**
     * Reverse of profileStatusToModel with the same four cases; applyStatusesToEntity stores the
     * code of the returned constant.
     */
    @Override
    public ProfileStatusEntity profileStatusToEntity(ProfileStatus profileStatus) {
        if ( profileStatus == null ) {
            return null;
        }

        ProfileStatusEntity profileStatusEntity;

        switch ( profileStatus ) {
            case EMPTY: profileStatusEntity = ProfileStatusEntity.EMPTY;
                break;
            case ADDRESS_DRAFT: profileStatusEntity = ProfileStatusEntity.ADDRESS_DRAFT;
                break;
            case COMPLETED: profileStatusEntity = ProfileStatusEntity.COMPLETED;
                break;
            case UNKNOWN: profileStatusEntity = ProfileStatusEntity.UNKNOWN;
                break;
            // Reached only by a ProfileStatus constant with no case above; adding a constant to
            // either enum needs a case in both directions.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + profileStatus );
        }

        return profileStatusEntity;
    }

    /**
     * Reverse of verificationStatusToModel; both switches must list the same constants, or a
     * status that converts one way throws on the way back.
     */
    @Override
    public VerificationStatusEntity verificationStatusToEntity(VerificationStatus verificationStatus) {
        if ( verificationStatus == null ) {
            return null;
        }

        VerificationStatusEntity verificationStatusEntity;

        switch ( verificationStatus ) {
            case UNVERIFIED: verificationStatusEntity = VerificationStatusEntity.UNVERIFIED;
                break;
            case PENDING: verificationStatusEntity = VerificationStatusEntity.PENDING;
                break;
            case VERIFIED: verificationStatusEntity = VerificationStatusEntity.VERIFIED;
                break;
            case PFRAUD: verificationStatusEntity = VerificationStatusEntity.PFRAUD;
                break;
            case FRAUD: verificationStatusEntity = VerificationStatusEntity.FRAUD;
                break;
            case ADDRESS_UNVERIFIED: verificationStatusEntity = VerificationStatusEntity.ADDRESS_UNVERIFIED;
                break;
            case ADDITIONAL_DOCUMENTS_REQUIRED:
                verificationStatusEntity = VerificationStatusEntity.ADDITIONAL_DOCUMENTS_REQUIRED;
                break;
            case VERIFICATION_ATTEMPTS_EXCEEDED:
                verificationStatusEntity = VerificationStatusEntity.VERIFICATION_ATTEMPTS_EXCEEDED;
                break;
            case UNKNOWN: verificationStatusEntity = VerificationStatusEntity.UNKNOWN;
                break;
            // Reached only by a VerificationStatus constant with no case above, which aborts
            // verificationInfoToEntity with IllegalArgumentException.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + verificationStatus );
        }

        return verificationStatusEntity;
    }
}
