/*
 * Maps the API-layer action model onto the domain Action, including its optional reason. toAction
 * copies the allowed flag as given and turns the reason enum into the domain Reason through
 * toReason, which pairs constants by identical name. GlobalActionsMapperImpl reaches toAction for
 * each leaf action through the ActionsMapper it obtains.
 */
package com.obdavex.services.actions.api.model;

import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.Reason;

public class ActionsMapperImpl extends ActionsMapper {

    /**
     * Returns null for a null model; otherwise allowed is copied unchanged and a reason is
     * converted only when one is present.
     */
    @Override
    public Action toAction(ActionApiModel m) {
        if ( m == null ) {
            return null;
        }

        Action action = new Action();

        action.setAllowed( m.getAllowed() );
        // With no reason in the model, setReason is never called, so the Action keeps whatever
        // reason its constructor leaves.
        if ( m.getReason() != null ) {
            action.setReason( toReason( m.getReason() ) );
        }

        return action;
    }

    /**
     * Each listed ReasonApiModel constant maps to the Reason constant of the same name, so
     * TEMPORARY_UNAVAILABLE becomes Reason.TEMPORARY_UNAVAILABLE. Null input yields null rather
     * than an exception.
     */
    public Reason toReason(ReasonApiModel m) {
        if ( m == null ) {
            return null;
        }

        Reason reason;

        switch ( m ) {
            case TEMPORARY: reason = Reason.TEMPORARY;
                break;
            case ALREADY_DONE: reason = Reason.ALREADY_DONE;
                break;
            case WAITING: reason = Reason.WAITING;
                break;
            case UNVERIFIED_USER: reason = Reason.UNVERIFIED_USER;
                break;
            case COMING_SOON: reason = Reason.COMING_SOON;
                break;
            case USER: reason = Reason.USER;
                break;
            case CREATION_PENDING: reason = Reason.CREATION_PENDING;
                break;
            case INSUFFICIENT_FUNDS: reason = Reason.INSUFFICIENT_FUNDS;
                break;
            case KYC: reason = Reason.KYC;
                break;
            case IN_PROGRESS: reason = Reason.IN_PROGRESS;
                break;
            case VERIFIED: reason = Reason.VERIFIED;
                break;
            case NOT_NEEDED: reason = Reason.NOT_NEEDED;
                break;
            case ATTEMPTS_EXCEEDED: reason = Reason.ATTEMPTS_EXCEEDED;
                break;
            case FRAUD_BLOCK: reason = Reason.FRAUD_BLOCK;
                break;
            case CARD_LIMITS_EXCEEDED: reason = Reason.CARD_LIMITS_EXCEEDED;
                break;
            case UNSUPPORTED_COUNTRY: reason = Reason.UNSUPPORTED_COUNTRY;
                break;
            case CARD_ACTIVATION_REQUIRED: reason = Reason.CARD_ACTIVATION_REQUIRED;
                break;
            case TEMPORARY_UNAVAILABLE: reason = Reason.TEMPORARY_UNAVAILABLE;
                break;
            case PENDING: reason = Reason.PENDING;
                break;
            case OTHER_CARD_NOT_ACTIVATED: reason = Reason.OTHER_CARD_NOT_ACTIVATED;
                break;
            case OTHER_CARD_REQUESTED: reason = Reason.OTHER_CARD_REQUESTED;
                break;
            case FIAT_ACCOUNT_TOP_UP_REQUIRED: reason = Reason.FIAT_ACCOUNT_TOP_UP_REQUIRED;
                break;
            case NEGATIVE_ACCOUNT_BALANCE: reason = Reason.NEGATIVE_ACCOUNT_BALANCE;
                break;
            case TOP_UP_REQUIRED: reason = Reason.TOP_UP_REQUIRED;
                break;
            case NONE: reason = Reason.NONE;
                break;
            // A ReasonApiModel constant with no case above fails here instead of mapping silently,
            // so every constant added to ReasonApiModel needs its own case.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + m );
        }

        return reason;
    }
}
