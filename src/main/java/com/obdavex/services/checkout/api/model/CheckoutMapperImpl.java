/*
 * Converts checkout API models into domain objects: external cards with their payment system,
 * actions and status, plus limits and top-up fees. Each method returns null for a null input,
 * otherwise builds a new target object and copies only the source fields that are non-null. Card
 * conversion calls the enum and actions helpers below, and withdraw and confirm actions are handed
 * to a separate ActionsMapper. Enum conversions match constants by name and throw
 * IllegalArgumentException for any constant they do not list.
 */
package com.obdavex.services.checkout.api.model;

import com.obdavex.model.accounts.PaymentSystem;
import com.obdavex.model.checkout.CheckoutTopUpFee;
import com.obdavex.model.checkout.ExternalCard;
import com.obdavex.model.checkout.ExternalCardActions;
import com.obdavex.model.checkout.ExternalCardStatus;
import com.obdavex.model.limits.Limits;
import com.obdavex.services.accounts.api.model.ExternalCardStatusApiModel;
import com.obdavex.services.accounts.api.model.PaymentSystemApiModel;
import com.obdavex.services.actions.api.model.ActionsMapper;
import com.obdavex.services.common.limits.model.LimitsApiModel;

import org.mapstruct.factory.Mappers;

public class CheckoutMapperImpl extends CheckoutMapper  {

    /**
     * Obtained once per mapper instance through MapStruct's Mappers factory and used only by
     * toExternalCardActions.
     */
    private final ActionsMapper actionsMapper = Mappers.getMapper( ActionsMapper.class );

    @Override
    public ExternalCard toExternalCard(ExternalCardApiModel externalCardApiModel) {
        if ( externalCardApiModel == null ) {
            return null;
        }

        ExternalCard externalCard = new ExternalCard();

        // Absent (null) source fields are skipped rather than set, so the target keeps whatever
        // value ExternalCard's constructor gave that field.
        if ( externalCardApiModel.getId() != null ) {
            externalCard.setId( externalCardApiModel.getId() );
        }
        // A payment system constant that toPaymentSystem does not list throws there, which aborts
        // the whole card conversion, not just this field.
        if ( externalCardApiModel.getPaymentSystem() != null ) {
            externalCard.setPaymentSystem( toPaymentSystem( externalCardApiModel.getPaymentSystem() ) );
        }
        if ( externalCardApiModel.getPan() != null ) {
            externalCard.setPan( externalCardApiModel.getPan() );
        }
        if ( externalCardApiModel.getCreatedAt() != null ) {
            externalCard.setCreatedAt( externalCardApiModel.getCreatedAt() );
        }
        if ( externalCardApiModel.getActions() != null ) {
            // Nested actions and status go through the helper methods below, so their null and
            // enum rules apply here too.
            externalCard.setActions( toExternalCardActions( externalCardApiModel.getActions() ) );
        }
        if ( externalCardApiModel.getStatus() != null ) {
            externalCard.setStatus( toExternalCardStatus( externalCardApiModel.getStatus() ) );
        }

        return externalCard;
    }

    public ExternalCardActions toExternalCardActions(ExternalCardActionsApiModel externalCardActionsApiModel) {
        if ( externalCardActionsApiModel == null ) {
            return null;
        }

        ExternalCardActions externalCardActions = new ExternalCardActions();

        // Withdraw and confirm are converted independently; for example, a null withdraw with a
        // non-null confirm yields an object whose only set action is confirm.
        if ( externalCardActionsApiModel.getWithdraw() != null ) {
            externalCardActions.setWithdraw( actionsMapper.toAction(  externalCardActionsApiModel.getWithdraw() ) );
        }
        if ( externalCardActionsApiModel.getConfirm() != null ) {
            externalCardActions.setConfirm( actionsMapper.toAction(  externalCardActionsApiModel.getConfirm() ) );
        }

        return externalCardActions;
    }

    public ExternalCardStatus toExternalCardStatus(ExternalCardStatusApiModel externalCardStatusApiModel) {
        if ( externalCardStatusApiModel == null ) {
            return null;
        }

        ExternalCardStatus externalCardStatus;

        // The mapping is by identical name, for example CONFIRMED becomes
        // ExternalCardStatus.CONFIRMED; default is reached only for a constant beyond these four,
        // and the exception message includes that constant.
        switch ( externalCardStatusApiModel ) {
            case UNCONFIRMED: externalCardStatus = ExternalCardStatus.UNCONFIRMED;
            break;
            case CONFIRMED: externalCardStatus = ExternalCardStatus.CONFIRMED;
            break;
            case BLOCKED: externalCardStatus = ExternalCardStatus.BLOCKED;
            break;
            case UNKNOWN: externalCardStatus = ExternalCardStatus.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + externalCardStatusApiModel );
        }

        return externalCardStatus;
    }

    @Override
    public Limits toLimits(LimitsApiModel limitsApiModel) {
        if ( limitsApiModel == null ) {
            return null;
        }

        Limits limits = new Limits();

        // All sixteen limit and usage values are passed over unchanged with no arithmetic or
        // checks, so a usage above its limit is kept as given.
        if ( limitsApiModel.getDailyOperationsLimit() != null ) {
            limits.setDailyOperationsLimit( limitsApiModel.getDailyOperationsLimit() );
        }
        if ( limitsApiModel.getDailyOperationsUsage() != null ) {
            limits.setDailyOperationsUsage( limitsApiModel.getDailyOperationsUsage() );
        }
        if ( limitsApiModel.getDailyUsage() != null ) {
            limits.setDailyUsage( limitsApiModel.getDailyUsage() );
        }
        if ( limitsApiModel.getDailyLimit() != null ) {
            limits.setDailyLimit( limitsApiModel.getDailyLimit() );
        }
        if ( limitsApiModel.getMaximumAmount() != null ) {
            limits.setMaximumAmount( limitsApiModel.getMaximumAmount() );
        }
        if ( limitsApiModel.getMinimumAmount() != null ) {
            limits.setMinimumAmount( limitsApiModel.getMinimumAmount() );
        }
        if ( limitsApiModel.getMonthlyOperationsLimit() != null ) {
            limits.setMonthlyOperationsLimit( limitsApiModel.getMonthlyOperationsLimit() );
        }
        if ( limitsApiModel.getMonthlyOperationsUsage() != null ) {
            limits.setMonthlyOperationsUsage( limitsApiModel.getMonthlyOperationsUsage() );
        }
        if ( limitsApiModel.getWeeklyLimit() != null ) {
            limits.setWeeklyLimit( limitsApiModel.getWeeklyLimit() );
        }
        if ( limitsApiModel.getWeeklyUsage() != null ) {
            limits.setWeeklyUsage( limitsApiModel.getWeeklyUsage() );
        }
        if ( limitsApiModel.getMonthlyLimit() != null ) {
            limits.setMonthlyLimit( limitsApiModel.getMonthlyLimit() );
        }
        if ( limitsApiModel.getMonthlyUsage() != null ) {
            limits.setMonthlyUsage( limitsApiModel.getMonthlyUsage() );
        }
        if ( limitsApiModel.getAllTimeLimit() != null ) {
            limits.setAllTimeLimit( limitsApiModel.getAllTimeLimit() );
        }
        if ( limitsApiModel.getAllTimeUsage() != null ) {
            limits.setAllTimeUsage( limitsApiModel.getAllTimeUsage() );
        }
        if ( limitsApiModel.getAllTimeOperationsLimit() != null ) {
            limits.setAllTimeOperationsLimit( limitsApiModel.getAllTimeOperationsLimit() );
        }
        if ( limitsApiModel.getAllTimeOperationsUsage() != null ) {
            limits.setAllTimeOperationsUsage( limitsApiModel.getAllTimeOperationsUsage() );
        }

        return limits;
    }

    public PaymentSystem toPaymentSystem(PaymentSystemApiModel paymentSystemApiModel) {
        if ( paymentSystemApiModel == null ) {
            return null;
        }

        PaymentSystem paymentSystem;

        // Same name-for-name scheme as the status switch: VISA, MASTERCARD and UNKNOWN map
        // directly, and anything else throws IllegalArgumentException.
        switch ( paymentSystemApiModel ) {
            case VISA: paymentSystem = PaymentSystem.VISA;
            break;
            case MASTERCARD: paymentSystem = PaymentSystem.MASTERCARD;
            break;
            case UNKNOWN: paymentSystem = PaymentSystem.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + paymentSystemApiModel );
        }

        return paymentSystem;
    }

    @Override
    public CheckoutTopUpFee toCheckoutTopUpFee(CheckoutTopUpFeeApiModel checkoutTopUpFee) {
        if ( checkoutTopUpFee == null ) {
            return null;
        }

        // The suffixed name avoids clashing with the parameter checkoutTopUpFee.
        CheckoutTopUpFee checkoutTopUpFee1 = new CheckoutTopUpFee();

        // The debit, fee, credit and discount amounts are copied independently; credit is not
        // recomputed from debit and fee, so the values stay exactly as the API sent them.
        if ( checkoutTopUpFee.getDebitAmount() != null ) {
            checkoutTopUpFee1.setDebitAmount( checkoutTopUpFee.getDebitAmount() );
        }
        if ( checkoutTopUpFee.getFee() != null ) {
            checkoutTopUpFee1.setFee( checkoutTopUpFee.getFee() );
        }
        if ( checkoutTopUpFee.getCreditAmount() != null ) {
            checkoutTopUpFee1.setCreditAmount( checkoutTopUpFee.getCreditAmount() );
        }
        if ( checkoutTopUpFee.getFeeDiscount() != null ) {
            checkoutTopUpFee1.setFeeDiscount( checkoutTopUpFee.getFeeDiscount() );
        }

        return checkoutTopUpFee1;
    }
}
