/*
 * Converts a profile's verification state both ways between VerificationInfoEntity and
 * VerificationInfoModel. Each side has four parts: a verification status, a profile status, a
 * warning and a set of actions. toModel and toEntity send each part to its own pair of converter
 * methods. The three enum pairs are translated constant by constant in switch statements, and the
 * actions go slot by slot through the shared actions mapper. A null part stays unset, and an enum
 * constant with no matching case stops the whole conversion with an IllegalArgumentException.
 */
package com.obdavex.storage.room.profile.verificationInfo;

import com.obdavex.db.common.request.DocumentUploadType;
import com.obdavex.db.common.request.status.AddressStatus;
import com.obdavex.db.common.request.status.DbVerificationStatus;
import com.obdavex.model.profile.ProfileStatus;
import com.obdavex.model.profile.VerificationActions;
import com.obdavex.model.profile.VerificationInfoModel;
import com.obdavex.model.profile.VerificationStatus;
import com.obdavex.model.profile.VerificationWarning;
import com.obdavex.storage.room.actions.ActionsEntityMapper;

import org.mapstruct.factory.Mappers;

public class VerificationInfoMapperImpl extends VerificationInfoMapper {

    /**
     * Converts each single action slot in both directions; it is obtained once from MapStruct and
     * reused for all seven slots of the action set.
     */
    private final ActionsEntityMapper actionsMapper = Mappers.getMapper(ActionsEntityMapper.class);

    /**
     * Builds the model from stored data. Each part is passed to its converter only when present,
     * so a partly filled entity gives a partly filled model. An unmatched enum constant throws
     * from inside this call, and no model is returned.
     */
    @Override
    public VerificationInfoModel toModel(VerificationInfoEntity verificationInfoEntity) {
        if (verificationInfoEntity == null) {
            return null;
        }

        VerificationInfoModel verificationInfoModel = new VerificationInfoModel();

        if (verificationInfoEntity.getVerificationStatus() != null) {
            verificationInfoModel.setVerificationStatus(toVerificationStatus(verificationInfoEntity.getVerificationStatus()));
        }
        if (verificationInfoEntity.getActions() != null) {
            verificationInfoModel.setActions(toVerificationActions(verificationInfoEntity.getActions()));
        }
        if (verificationInfoEntity.getProfileStatus() != null) {
            verificationInfoModel.setProfileStatus(toProfileStatus(verificationInfoEntity.getProfileStatus()));
        }
        if (verificationInfoEntity.getWarning() != null) {
            verificationInfoModel.setWarning(toVerificationWarning(verificationInfoEntity.getWarning()));
        }

        return verificationInfoModel;
    }

    /**
     * Reverse of toModel over the same four parts; each part is set only when the model has it.
     */
    @Override
    public VerificationInfoEntity toEntity(VerificationInfoModel verificationInfoModel) {
        if (verificationInfoModel == null) {
            return null;
        }

        VerificationInfoEntity verificationInfoEntity = new VerificationInfoEntity();

        if (verificationInfoModel.getProfileStatus() != null) {
            verificationInfoEntity.setProfileStatus(toProfileStatusEntity(verificationInfoModel.getProfileStatus()));
        }
        if (verificationInfoModel.getVerificationStatus() != null) {
            verificationInfoEntity.setVerificationStatus(toVerificationStatusEntity(verificationInfoModel.getVerificationStatus()));
        }
        if (verificationInfoModel.getActions() != null) {
            verificationInfoEntity.setActions(toVerificationActionsEntity(verificationInfoModel.getActions()));
        }
        if (verificationInfoModel.getWarning() != null) {
            verificationInfoEntity.setWarning(toVerificationWarningEntity(verificationInfoModel.getWarning()));
        }

        return verificationInfoEntity;
    }

    /**
     * The entity keeps its profile status as an AddressStatus, so this method takes an
     * AddressStatus and returns a ProfileStatus. The four constants map by equal name; for
     * example, ADDRESS_DRAFT becomes ProfileStatus.ADDRESS_DRAFT.
     */
    public ProfileStatus toProfileStatus(AddressStatus addressStatus) {
        if (addressStatus == null) {
            return null;
        }

        ProfileStatus profileStatus;

        switch (addressStatus) {
            case EMPTY:
                profileStatus = ProfileStatus.EMPTY;
                break;
            case ADDRESS_DRAFT:
                profileStatus = ProfileStatus.ADDRESS_DRAFT;
                break;
            case COMPLETED:
                profileStatus = ProfileStatus.COMPLETED;
                break;
            case UNKNOWN:
                profileStatus = ProfileStatus.UNKNOWN;
                break;
            // Reached only by an AddressStatus constant other than the four above; the message
            // names that constant, and the call that reached it, such as toModel, fails with no
            // result.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + addressStatus);
        }

        return profileStatus;
    }

    /**
     * Counterpart of toProfileStatus for writing the entity; the same four names map back, so any
     * of those four converted there and back is unchanged.
     */
    public AddressStatus toProfileStatusEntity(ProfileStatus profileStatus) {
        if (profileStatus == null) {
            return null;
        }

        AddressStatus addressStatus;

        switch (profileStatus) {
            case EMPTY:
                addressStatus = AddressStatus.EMPTY;
                break;
            case ADDRESS_DRAFT:
                addressStatus = AddressStatus.ADDRESS_DRAFT;
                break;
            case COMPLETED:
                addressStatus = AddressStatus.COMPLETED;
                break;
            case UNKNOWN:
                addressStatus = AddressStatus.UNKNOWN;
                break;
            // Any ProfileStatus other than the four listed lands here and makes toEntity throw, so
            // a new constant in either status enum needs a matching case in both methods.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + profileStatus);
        }

        return addressStatus;
    }

    /**
     * All ten constants map one to one by name. DbVerificationStatus is the entity-side type.
     */
    public DbVerificationStatus toVerificationStatusEntity(VerificationStatus verificationStatus) {
        // A null status gives null here, although toEntity never passes null in because it checks
        // first.
        if (verificationStatus == null) {
            return null;
        }

        DbVerificationStatus verificationStatus2;

        switch (verificationStatus) {
            case UNVERIFIED:
                verificationStatus2 = DbVerificationStatus.UNVERIFIED;
                break;
            case PENDING:
                verificationStatus2 = DbVerificationStatus.PENDING;
                break;
            case VERIFIED:
                verificationStatus2 = DbVerificationStatus.VERIFIED;
                break;
            case PFRAUD:
                verificationStatus2 = DbVerificationStatus.PFRAUD;
                break;
            case FRAUD:
                verificationStatus2 = DbVerificationStatus.FRAUD;
                break;
            case ADDRESS_UNVERIFIED:
                verificationStatus2 = DbVerificationStatus.ADDRESS_UNVERIFIED;
                break;
            case ADDITIONAL_DOCUMENTS_REQUIRED:
                verificationStatus2 = DbVerificationStatus.ADDITIONAL_DOCUMENTS_REQUIRED;
                break;
            case ADDITIONAL_INFO_REQUIRED:
                verificationStatus2 = DbVerificationStatus.ADDITIONAL_INFO_REQUIRED;
                break;
            case VERIFICATION_ATTEMPTS_EXCEEDED:
                verificationStatus2 = DbVerificationStatus.VERIFICATION_ATTEMPTS_EXCEEDED;
                break;
            case UNKNOWN:
                verificationStatus2 = DbVerificationStatus.UNKNOWN;
                break;
            // Thrown for any VerificationStatus without a case above; the message appends the
            // constant as its toString renders it, and toEntity fails with it.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + verificationStatus);
        }

        return verificationStatus2;
    }

    /**
     * Reading direction of the same mapping. The cases are listed in a different order from
     * toVerificationStatusEntity, but each still maps to the constant of the same name; for
     * example, PFRAUD read from storage stays PFRAUD in the model.
     */
    public VerificationStatus toVerificationStatus(DbVerificationStatus verificationStatus2) {
        if (verificationStatus2 == null) {
            return null;
        }

        VerificationStatus verificationStatus;

        switch (verificationStatus2) {
            case UNVERIFIED:
                verificationStatus = VerificationStatus.UNVERIFIED;
                break;
            case PENDING:
                verificationStatus = VerificationStatus.PENDING;
                break;
            case VERIFIED:
                verificationStatus = VerificationStatus.VERIFIED;
                break;
            case PFRAUD:
                verificationStatus = VerificationStatus.PFRAUD;
                break;
            case FRAUD:
                verificationStatus = VerificationStatus.FRAUD;
                break;
            case ADDRESS_UNVERIFIED:
                verificationStatus = VerificationStatus.ADDRESS_UNVERIFIED;
                break;
            case ADDITIONAL_DOCUMENTS_REQUIRED:
                verificationStatus = VerificationStatus.ADDITIONAL_DOCUMENTS_REQUIRED;
                break;
            case VERIFICATION_ATTEMPTS_EXCEEDED:
                verificationStatus = VerificationStatus.VERIFICATION_ATTEMPTS_EXCEEDED;
                break;
            case ADDITIONAL_INFO_REQUIRED:
                verificationStatus = VerificationStatus.ADDITIONAL_INFO_REQUIRED;
                break;
            case UNKNOWN:
                verificationStatus = VerificationStatus.UNKNOWN;
                break;
            // Reached only by a stored DbVerificationStatus with no case above; toModel then fails
            // instead of returning a model with an unset status.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + verificationStatus2);
        }

        return verificationStatus;
    }

    /**
     * Converts the seven action slots (submitPoi, submitPoa, submitSof, submitAdditionalDocs,
     * submitCDDChecklist, submitEDDChecklist and verificationLock) one at a time through
     * actionsMapper.toEntity. A null slot is skipped, so a model with only submitPoa present
     * yields an entity where only submitPoa is written.
     */
    public VerificationActionsEntity toVerificationActionsEntity(VerificationActions verificationActions) {
        if (verificationActions == null) {
            return null;
        }

        VerificationActionsEntity verificationActionsEntity = new VerificationActionsEntity();

        if (verificationActions.getSubmitPoi() != null) {
            verificationActionsEntity.setSubmitPoi(actionsMapper.toEntity(verificationActions.getSubmitPoi()));
        }
        if (verificationActions.getSubmitPoa() != null) {
            verificationActionsEntity.setSubmitPoa(actionsMapper.toEntity(verificationActions.getSubmitPoa()));
        }
        if (verificationActions.getSubmitSof() != null) {
            verificationActionsEntity.setSubmitSof(actionsMapper.toEntity(verificationActions.getSubmitSof()));
        }
        if (verificationActions.getSubmitAdditionalDocs() != null) {
            verificationActionsEntity.setSubmitAdditionalDocs(actionsMapper.toEntity(verificationActions.getSubmitAdditionalDocs()));
        }
        if (verificationActions.getSubmitCDDChecklist() != null) {
            verificationActionsEntity.setSubmitCDDChecklist(actionsMapper.toEntity(verificationActions.getSubmitCDDChecklist()));
        }
        if (verificationActions.getSubmitEDDChecklist() != null) {
            verificationActionsEntity.setSubmitEDDChecklist(actionsMapper.toEntity(verificationActions.getSubmitEDDChecklist()));
        }
        if (verificationActions.getVerificationLock() != null) {
            verificationActionsEntity.setVerificationLock(actionsMapper.toEntity(verificationActions.getVerificationLock()));
        }
        return verificationActionsEntity;
    }

    /**
     * Mirror of toVerificationActionsEntity over the same seven slots, using
     * actionsMapper.toAction; slots absent in storage stay unset in the model.
     */
    public VerificationActions toVerificationActions(VerificationActionsEntity verificationActionsEntity) {
        if (verificationActionsEntity == null) {
            return null;
        }

        VerificationActions verificationActions = new VerificationActions();

        if (verificationActionsEntity.getSubmitPoi() != null) {
            verificationActions.setSubmitPoi(actionsMapper.toAction(verificationActionsEntity.getSubmitPoi()));
        }
        if (verificationActionsEntity.getSubmitPoa() != null) {
            verificationActions.setSubmitPoa(actionsMapper.toAction(verificationActionsEntity.getSubmitPoa()));
        }
        if (verificationActionsEntity.getSubmitSof() != null) {
            verificationActions.setSubmitSof(actionsMapper.toAction(verificationActionsEntity.getSubmitSof()));
        }
        if (verificationActionsEntity.getSubmitAdditionalDocs() != null) {
            verificationActions.setSubmitAdditionalDocs(actionsMapper.toAction(verificationActionsEntity.getSubmitAdditionalDocs()));
        }
        if (verificationActionsEntity.getSubmitCDDChecklist() != null) {
            verificationActions.setSubmitCDDChecklist(actionsMapper.toAction(verificationActionsEntity.getSubmitCDDChecklist()));
        }
        if (verificationActionsEntity.getSubmitEDDChecklist() != null) {
            verificationActions.setSubmitEDDChecklist(actionsMapper.toAction(verificationActionsEntity.getSubmitEDDChecklist()));
        }
        if (verificationActionsEntity.getVerificationLock() != null) {
            verificationActions.setVerificationLock(actionsMapper.toAction(verificationActionsEntity.getVerificationLock()));
        }
        return verificationActions;
    }

    /**
     * The entity stores the warning as a DocumentUploadType. The three constants NONE, UPLOAD_POA
     * and UPLOAD_SOF map by equal name, so UPLOAD_SOF stays UPLOAD_SOF.
     */
    public DocumentUploadType toVerificationWarningEntity(VerificationWarning verificationWarning) {
        if (verificationWarning == null) {
            return null;
        }

        DocumentUploadType documentUploadType;

        switch (verificationWarning) {
            case UPLOAD_POA:
                documentUploadType = DocumentUploadType.UPLOAD_POA;
                break;
            case UPLOAD_SOF:
                documentUploadType = DocumentUploadType.UPLOAD_SOF;
                break;
            case NONE:
                documentUploadType = DocumentUploadType.NONE;
                break;
            // Any other VerificationWarning constant throws here, which aborts toEntity.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + verificationWarning);
        }

        return documentUploadType;
    }

    /**
     * Reading direction of the warning mapping over the same three names. NONE is an actual
     * constant and maps to VerificationWarning.NONE, while a missing warning returns null, so the
     * model can tell the two apart.
     */
    public VerificationWarning toVerificationWarning(DocumentUploadType documentUploadType) {
        if (documentUploadType == null) {
            return null;
        }

        VerificationWarning verificationWarning;

        switch (documentUploadType) {
            case NONE:
                verificationWarning = VerificationWarning.NONE;
                break;
            case UPLOAD_POA:
                verificationWarning = VerificationWarning.UPLOAD_POA;
                break;
            case UPLOAD_SOF:
                verificationWarning = VerificationWarning.UPLOAD_SOF;
                break;
            // A stored DocumentUploadType outside the three cases ends here and makes toModel
            // throw.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + documentUploadType);
        }

        return verificationWarning;
    }
}
