/*
 * Converts actions between their model form and their stored form, in both directions. toEntity
 * and toAction each return null for null input and otherwise build a fresh object. They copy the
 * allowed flag directly and convert the reason only when it is non-null, using the two switch
 * methods below. The switch methods map constants by matching case labels and throw
 * IllegalArgumentException for any constant that has no case. The methods share no state, so they
 * can be called in any order and on any instance.
 */
package com.obdavex.storage.room.actions;

import com.obdavex.db.common.verification.DbReason;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.Reason;

/**
 * Converts actions to and from their stored form. The allowed flag is copied as is, and the reason
 * is translated between Reason and DbReason.
 */
public class ActionsEntityMapperImpl extends ActionsEntityMapper {

    /**
     * Builds a new entity from an action, so the entity never shares the action object itself. For
     * example, an action with allowed true and reason KYC becomes an entity with allowed true and
     * DbReason.KYC.
     */
    @Override
    public ActionEntity toEntity(Action source) {
        // A null action maps to a null entity rather than to an empty one, so callers must handle
        // null results.
        if (source == null) {
            return null;
        }

        ActionEntity actionEntity_ = new ActionEntity();

        actionEntity_.setAllowed(source.isAllowed());
        // When the reason is null, setReason is never called, and the entity keeps whatever reason
        // a new ActionEntity starts with. A null reason is therefore never turned into NONE, which
        // is a separate constant.
        if (source.getReason() != null) {
            actionEntity_.setReason(toDbReason(source.getReason()));
        }

        return actionEntity_;
    }

    /**
     * Mirrors toEntity in the read direction. An entity with allowed false and
     * DbReason.FRAUD_BLOCK yields an action with allowed false and Reason.FRAUD_BLOCK.
     */
    @Override
    public Action toAction(ActionEntity source) {
        // Returns null for a null entity, matching toEntity, so a missing row stays missing after
        // the round trip.
        if (source == null) {
            return null;
        }

        Action action = new Action();

        action.setAllowed(source.isAllowed());
        // The null guard here has the same effect as in toEntity: a stored null reason leaves the
        // new action's reason unset instead of mapping it to NONE.
        if (source.getReason() != null) {
            action.setReason(toReason(source.getReason()));
        }

        return action;
    }

    /**
     * Maps each Reason to the DbReason constant of the same name, one to one. For every
     * listed constant, toReason(toDbReason(r)) returns r, which keeps a saved reason unchanged
     * when read back.
     */
    public DbReason toDbReason(Reason reason) {
        // Checks for null before the switch, because switching on a null enum throws
        // NullPointerException.
        if (reason == null) {
            return null;
        }

        DbReason verificationStatus;

        // Each case chooses a constant by its label, not by ordinal, so the mapping stays correct
        // even if either enum reorders its constants.
        switch (reason) {
            case NEGATIVE_ACCOUNT_BALANCE:
                verificationStatus = DbReason.NEGATIVE_ACCOUNT_BALANCE;
                break;
            case UNSUPPORTED_COUNTRY:
                verificationStatus = DbReason.UNSUPPORTED_COUNTRY;
                break;
            case CARD_ACTIVATION_REQUIRED:
                verificationStatus = DbReason.CARD_ACTIVATION_REQUIRED;
                break;
            case ALREADY_DONE:
                verificationStatus = DbReason.ALREADY_DONE;
                break;
            case IN_PROGRESS:
                verificationStatus = DbReason.IN_PROGRESS;
                break;
            case VERIFIED:
                verificationStatus = DbReason.VERIFIED;
                break;
            case ATTEMPTS_EXCEEDED:
                verificationStatus = DbReason.ATTEMPTS_EXCEEDED;
                break;
            case UNVERIFIED_USER:
                verificationStatus = DbReason.UNVERIFIED_USER;
                break;
            case CARD_LIMITS_EXCEEDED:
                verificationStatus = DbReason.CARD_LIMITS_EXCEEDED;
                break;
            case INSUFFICIENT_FUNDS:
                verificationStatus = DbReason.INSUFFICIENT_FUNDS;
                break;
            case NOT_NEEDED:
                verificationStatus = DbReason.NOT_NEEDED;
                break;
            case KYC:
                verificationStatus = DbReason.KYC;
                break;
            case OTHER_CARD_REQUESTED:
                verificationStatus = DbReason.OTHER_CARD_REQUESTED;
                break;
            case WAITING:
                verificationStatus = DbReason.WAITING;
                break;
            case USER:
                verificationStatus = DbReason.USER;
                break;
            case TEMPORARY_UNAVAILABLE:
                verificationStatus = DbReason.TEMPORARY_UNAVAILABLE;
                break;
            case TOP_UP_REQUIRED:
                verificationStatus = DbReason.TOP_UP_REQUIRED;
                break;
            case FRAUD_BLOCK:
                verificationStatus = DbReason.FRAUD_BLOCK;
                break;
            case OTHER_CARD_NOT_ACTIVATED:
                verificationStatus = DbReason.OTHER_CARD_NOT_ACTIVATED;
                break;
            case PENDING:
                verificationStatus = DbReason.PENDING;
                break;
            case COMING_SOON:
                verificationStatus = DbReason.COMING_SOON;
                break;
            case FIAT_ACCOUNT_TOP_UP_REQUIRED:
                verificationStatus = DbReason.FIAT_ACCOUNT_TOP_UP_REQUIRED;
                break;
            case TEMPORARY:
                verificationStatus = DbReason.TEMPORARY;
                break;
            case CREATION_PENDING:
                verificationStatus = DbReason.CREATION_PENDING;
                break;
            case NONE:
                verificationStatus = DbReason.NONE;
                break;
            // Reached only for a Reason constant that has no case above. Adding a constant to
            // Reason without adding a matching case here makes saving that reason fail with this
            // exception.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + reason);
        }

        return verificationStatus;
    }

    /**
     * The inverse of toDbReason, with the same case list and the same null and default handling.
     */
    public Reason toReason(DbReason verificationStatus2) {
        if (verificationStatus2 == null) {
            return null;
        }

        Reason reason;

        // Any DbReason constant used when reading stored data must have a case here, otherwise
        // toAction throws when it loads that row.
        switch (verificationStatus2) {
            case NEGATIVE_ACCOUNT_BALANCE:
                reason = Reason.NEGATIVE_ACCOUNT_BALANCE;
                break;
            case UNSUPPORTED_COUNTRY:
                reason = Reason.UNSUPPORTED_COUNTRY;
                break;
            case CARD_ACTIVATION_REQUIRED:
                reason = Reason.CARD_ACTIVATION_REQUIRED;
                break;
            case ALREADY_DONE:
                reason = Reason.ALREADY_DONE;
                break;
            case IN_PROGRESS:
                reason = Reason.IN_PROGRESS;
                break;
            case VERIFIED:
                reason = Reason.VERIFIED;
                break;
            case ATTEMPTS_EXCEEDED:
                reason = Reason.ATTEMPTS_EXCEEDED;
                break;
            case UNVERIFIED_USER:
                reason = Reason.UNVERIFIED_USER;
                break;
            case CARD_LIMITS_EXCEEDED:
                reason = Reason.CARD_LIMITS_EXCEEDED;
                break;
            case INSUFFICIENT_FUNDS:
                reason = Reason.INSUFFICIENT_FUNDS;
                break;
            case NOT_NEEDED:
                reason = Reason.NOT_NEEDED;
                break;
            case KYC:
                reason = Reason.KYC;
                break;
            case OTHER_CARD_REQUESTED:
                reason = Reason.OTHER_CARD_REQUESTED;
                break;
            case WAITING:
                reason = Reason.WAITING;
                break;
            case USER:
                reason = Reason.USER;
                break;
            case TEMPORARY_UNAVAILABLE:
                reason = Reason.TEMPORARY_UNAVAILABLE;
                break;
            case TOP_UP_REQUIRED:
                reason = Reason.TOP_UP_REQUIRED;
                break;
            case FRAUD_BLOCK:
                reason = Reason.FRAUD_BLOCK;
                break;
            case OTHER_CARD_NOT_ACTIVATED:
                reason = Reason.OTHER_CARD_NOT_ACTIVATED;
                break;
            case PENDING:
                reason = Reason.PENDING;
                break;
            case COMING_SOON:
                reason = Reason.COMING_SOON;
                break;
            case FIAT_ACCOUNT_TOP_UP_REQUIRED:
                reason = Reason.FIAT_ACCOUNT_TOP_UP_REQUIRED;
                break;
            case TEMPORARY:
                reason = Reason.TEMPORARY;
                break;
            case CREATION_PENDING:
                reason = Reason.CREATION_PENDING;
                break;
            case NONE:
                reason = Reason.NONE;
                break;
            // Reached only for a DbReason constant with no case above, so a new stored value needs
            // a case here as well as a matching Reason constant.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + verificationStatus2);
        }

        return reason;
    }

}
