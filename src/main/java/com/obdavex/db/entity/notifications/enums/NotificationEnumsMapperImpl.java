/*
 * Translates enum values one-to-one between two parallel sets of types: the enums of this package
 * plus AccountCardType on one side, and the Model-prefixed enums plus CardType on the other. Every
 * method has the same shape. A null argument returns null; otherwise a switch picks the target
 * constant with the same name, and a constant with no case throws IllegalArgumentException. Each
 * type has one method per direction, and both methods of a pair list the same constant names, so a
 * round trip returns the starting constant. The class holds no fields, so calls share no state and
 * can come in any order.
 */
package com.obdavex.db.entity.notifications.enums;

import com.obdavex.db.entity.accounts.AccountCardType;
import com.obdavex.model.accounts.CardType;
import com.obdavex.model.k.ModelActivitySource;
import com.obdavex.model.k.ModelBalanceDirection;
import com.obdavex.model.k.ModelCardEntryMode;
import com.obdavex.model.k.ModelCardTransactionStatus;
import com.obdavex.model.k.ModelConfirmationState;
import com.obdavex.model.k.ModelNotificationType;
import com.obdavex.model.k.ModelOperationType;
import com.obdavex.model.k.ModelPaymentProvider;
import com.obdavex.model.k.ModelPaymentStatus;
import com.obdavex.model.k.ModelRequestStatus;
import com.obdavex.model.k.ModelSpendingCategory;
import com.obdavex.model.m.ModelShippingTrackingType;

/**
 * Implements NotificationEnumsMapper with one switch per conversion, so one instance can serve any
 * caller. Method names give the direction. toModelX takes the local enum and returns its model
 * counterpart, and toX goes back. For cards, toAccountCardType and toCardType play those two
 * roles.
 */
public class NotificationEnumsMapperImpl implements NotificationEnumsMapper {

    /**
     * Maps a local BalanceDirection to the model one. For example, DEBIT becomes
     * ModelBalanceDirection.DEBIT, and toBalanceDirection below turns that back into
     * BalanceDirection.DEBIT.
     */
    @Override
    public ModelBalanceDirection toModelBalanceDirection(BalanceDirection balanceDirection) {
        // In Java, switching on a null enum reference throws NullPointerException. This guard
        // therefore comes first and lets a missing value pass through as null instead of failing.
        if ( balanceDirection == null ) {
            return null;
        }

        // The variable is left unassigned here because every case assigns it and the default
        // throws, so the compiler can prove it is set before the return.
        ModelBalanceDirection modelBalanceDirection;

        switch ( balanceDirection ) {
            case DEBIT: modelBalanceDirection = ModelBalanceDirection.DEBIT;
            // Each break stops fall-through. Without this one, DEBIT would run on into the CREDIT
            // assignment and the method would return CREDIT instead.
            break;
            case CREDIT: modelBalanceDirection = ModelBalanceDirection.CREDIT;
            break;
            case UNKNOWN: modelBalanceDirection = ModelBalanceDirection.UNKNOWN;
            break;
            // Reached only by a constant with no case above, such as one added to the enum without
            // a matching case here. The message includes the constant's string form so the failing
            // value shows in the exception.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + balanceDirection );
        }

        // Never null at this point, because null input has already returned and any unmatched
        // constant has thrown.
        return modelBalanceDirection;
    }

    /**
     * Reverse of toModelBalanceDirection over the same three names, DEBIT, CREDIT and UNKNOWN, so
     * mapping one way and then back yields the starting constant.
     */
    @Override
    public BalanceDirection toBalanceDirection(ModelBalanceDirection modelBalanceDirection) {
        // Null maps to null in this direction as well, so an absent value stays absent both ways.
        if ( modelBalanceDirection == null ) {
            return null;
        }

        BalanceDirection balanceDirection;

        switch ( modelBalanceDirection ) {
            case DEBIT: balanceDirection = BalanceDirection.DEBIT;
            break;
            case CREDIT: balanceDirection = BalanceDirection.CREDIT;
            break;
            case UNKNOWN: balanceDirection = BalanceDirection.UNKNOWN;
            break;
            // Any model constant beyond the three listed ends here with an exception rather than
            // quietly becoming UNKNOWN.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelBalanceDirection );
        }

        return balanceDirection;
    }

    /**
     * Converts by name, not by position. PENDING maps to PENDING wherever each enum declares it,
     * so reordering either enum's constants does not change the result.
     */
    @Override
    public ModelConfirmationState toModelConfirmationState(ConfirmationState confirmationState) {
        if ( confirmationState == null ) {
            return null;
        }

        ModelConfirmationState modelConfirmationState;

        // Three cases: PENDING, CONFIRMED and UNKNOWN. A new state needs a case here and in
        // toConfirmationState to keep the pair symmetric; otherwise that state throws in whichever
        // direction lacks it.
        switch ( confirmationState ) {
            case PENDING: modelConfirmationState = ModelConfirmationState.PENDING;
            break;
            case CONFIRMED: modelConfirmationState = ModelConfirmationState.CONFIRMED;
            break;
            case UNKNOWN: modelConfirmationState = ModelConfirmationState.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + confirmationState );
        }

        return modelConfirmationState;
    }

    /**
     * Inverse of toModelConfirmationState. For example, ModelConfirmationState.CONFIRMED comes
     * back as ConfirmationState.CONFIRMED.
     */
    @Override
    public ConfirmationState toConfirmationState(ModelConfirmationState modelConfirmationState) {
        if ( modelConfirmationState == null ) {
            return null;
        }

        ConfirmationState confirmationState;

        switch ( modelConfirmationState ) {
            case PENDING: confirmationState = ConfirmationState.PENDING;
            break;
            case CONFIRMED: confirmationState = ConfirmationState.CONFIRMED;
            break;
            case UNKNOWN: confirmationState = ConfirmationState.UNKNOWN;
            break;
            // Unmatched model states throw, so a caller reading stored data never gets a silently
            // guessed value.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelConfirmationState );
        }

        return confirmationState;
    }

    /**
     * Maps the seven payment states INIT, AUTHORIZED, SUSPECT, SUCCESS, DECLINED, FAILED and
     * UNKNOWN one-to-one. For example, SUSPECT stays SUSPECT and is not folded into FAILED or
     * UNKNOWN.
     */
    @Override
    public ModelPaymentStatus toModelPaymentStatus(PaymentStatus paymentStatus) {
        if ( paymentStatus == null ) {
            return null;
        }

        ModelPaymentStatus modelPaymentStatus;

        // Switch order does not matter, because each label matches one constant. Only the set of
        // labels decides which inputs succeed.
        switch ( paymentStatus ) {
            case INIT: modelPaymentStatus = ModelPaymentStatus.INIT;
            break;
            case AUTHORIZED: modelPaymentStatus = ModelPaymentStatus.AUTHORIZED;
            break;
            case SUSPECT: modelPaymentStatus = ModelPaymentStatus.SUSPECT;
            break;
            case SUCCESS: modelPaymentStatus = ModelPaymentStatus.SUCCESS;
            break;
            case DECLINED: modelPaymentStatus = ModelPaymentStatus.DECLINED;
            break;
            case FAILED: modelPaymentStatus = ModelPaymentStatus.FAILED;
            break;
            case UNKNOWN: modelPaymentStatus = ModelPaymentStatus.UNKNOWN;
            break;
            // Any PaymentStatus outside the seven listed names throws here instead of returning
            // null, so null output always means null input.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + paymentStatus );
        }

        return modelPaymentStatus;
    }

    /**
     * Inverse of toModelPaymentStatus with the same seven cases. For example,
     * toPaymentStatus(toModelPaymentStatus(PaymentStatus.DECLINED)) yields PaymentStatus.DECLINED.
     */
    @Override
    public PaymentStatus toPaymentStatus(ModelPaymentStatus modelPaymentStatus) {
        if ( modelPaymentStatus == null ) {
            return null;
        }

        PaymentStatus paymentStatus;

        switch ( modelPaymentStatus ) {
            case INIT: paymentStatus = PaymentStatus.INIT;
            break;
            case AUTHORIZED: paymentStatus = PaymentStatus.AUTHORIZED;
            break;
            case SUSPECT: paymentStatus = PaymentStatus.SUSPECT;
            break;
            case SUCCESS: paymentStatus = PaymentStatus.SUCCESS;
            break;
            case DECLINED: paymentStatus = PaymentStatus.DECLINED;
            break;
            case FAILED: paymentStatus = PaymentStatus.FAILED;
            break;
            case UNKNOWN: paymentStatus = PaymentStatus.UNKNOWN;
            break;
            // The same rule holds in reverse: a model status without a case fails loudly.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelPaymentStatus );
        }

        return paymentStatus;
    }

    /**
     * Covers nine operation kinds, each mapped to the constant of the same name. The two fee
     * constants therefore stay apart instead of being merged into one.
     */
    @Override
    public ModelOperationType toModelOperationType(OperationType operationType) {
        if ( operationType == null ) {
            return null;
        }

        ModelOperationType modelOperationType;

        // REFUND here is an OperationType constant. CardEntryMode also has a REFUND, but case
        // labels always resolve against the switched enum's type, so the two never mix.
        switch ( operationType ) {
            case OBDAVEX_FEE: modelOperationType = ModelOperationType.OBDAVEX_FEE;
            break;
            case FEE: modelOperationType = ModelOperationType.FEE;
            break;
            case LOAD: modelOperationType = ModelOperationType.LOAD;
            break;
            case UNLOAD: modelOperationType = ModelOperationType.UNLOAD;
            break;
            case EXCHANGE: modelOperationType = ModelOperationType.EXCHANGE;
            break;
            case REFUND: modelOperationType = ModelOperationType.REFUND;
            break;
            case ORDER_CARD: modelOperationType = ModelOperationType.ORDER_CARD;
            break;
            case PAYMENT: modelOperationType = ModelOperationType.PAYMENT;
            break;
            case UNKNOWN: modelOperationType = ModelOperationType.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + operationType );
        }

        return modelOperationType;
    }

    /**
     * Inverse of toModelOperationType over the same nine names. For example,
     * ModelOperationType.EXCHANGE becomes OperationType.EXCHANGE.
     */
    @Override
    public OperationType toOperationType(ModelOperationType modelOperationType) {
        if ( modelOperationType == null ) {
            return null;
        }

        OperationType operationType;

        switch ( modelOperationType ) {
            case OBDAVEX_FEE: operationType = OperationType.OBDAVEX_FEE;
            break;
            case FEE: operationType = OperationType.FEE;
            break;
            case LOAD: operationType = OperationType.LOAD;
            break;
            case UNLOAD: operationType = OperationType.UNLOAD;
            break;
            case EXCHANGE: operationType = OperationType.EXCHANGE;
            break;
            case REFUND: operationType = OperationType.REFUND;
            break;
            case ORDER_CARD: operationType = OperationType.ORDER_CARD;
            break;
            case PAYMENT: operationType = OperationType.PAYMENT;
            break;
            case UNKNOWN: operationType = OperationType.UNKNOWN;
            break;
            // A model operation type with no case reaches this line and stops the conversion with
            // an exception.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelOperationType );
        }

        return operationType;
    }

    /**
     * Maps four card transaction states. AUTHORIZED here is CardTransactionStatus.AUTHORIZED, a
     * separate constant from the AUTHORIZED values in the payment and request status enums.
     */
    @Override
    public ModelCardTransactionStatus toModelCardTransactionStatus(CardTransactionStatus cardTransactionStatus) {
        if ( cardTransactionStatus == null ) {
            return null;
        }

        ModelCardTransactionStatus modelCardTransactionStatus;

        switch ( cardTransactionStatus ) {
            case AUTHORIZED: modelCardTransactionStatus = ModelCardTransactionStatus.AUTHORIZED;
            break;
            case SUCCESS: modelCardTransactionStatus = ModelCardTransactionStatus.SUCCESS;
            break;
            case FAILED: modelCardTransactionStatus = ModelCardTransactionStatus.FAILED;
            break;
            case UNKNOWN: modelCardTransactionStatus = ModelCardTransactionStatus.UNKNOWN;
            break;
            // Because the default throws, UNKNOWN is returned only for an input that is itself
            // UNKNOWN, never as a fallback.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardTransactionStatus );
        }

        return modelCardTransactionStatus;
    }

    /**
     * Inverse of toModelCardTransactionStatus. For example, ModelCardTransactionStatus.FAILED
     * comes back as CardTransactionStatus.FAILED.
     */
    @Override
    public CardTransactionStatus toCardTransactionStatus(ModelCardTransactionStatus modelCardTransactionStatus) {
        if ( modelCardTransactionStatus == null ) {
            return null;
        }

        CardTransactionStatus cardTransactionStatus;

        switch ( modelCardTransactionStatus ) {
            case AUTHORIZED: cardTransactionStatus = CardTransactionStatus.AUTHORIZED;
            break;
            case SUCCESS: cardTransactionStatus = CardTransactionStatus.SUCCESS;
            break;
            case FAILED: cardTransactionStatus = CardTransactionStatus.FAILED;
            break;
            case UNKNOWN: cardTransactionStatus = CardTransactionStatus.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelCardTransactionStatus );
        }

        return cardTransactionStatus;
    }

    /**
     * Maps the five entry modes POS, E_POS, ATM, REFUND and UNKNOWN by name. For example, E_POS
     * becomes ModelCardEntryMode.E_POS.
     */
    @Override
    public ModelCardEntryMode toModelCardEntryMode(CardEntryMode cardEntryMode) {
        if ( cardEntryMode == null ) {
            return null;
        }

        ModelCardEntryMode modelCardEntryMode;

        // The switch is over CardEntryMode, so the REFUND label below means CardEntryMode.REFUND
        // and not the operation type constant.
        switch ( cardEntryMode ) {
            case POS: modelCardEntryMode = ModelCardEntryMode.POS;
            break;
            case E_POS: modelCardEntryMode = ModelCardEntryMode.E_POS;
            break;
            case ATM: modelCardEntryMode = ModelCardEntryMode.ATM;
            break;
            case REFUND: modelCardEntryMode = ModelCardEntryMode.REFUND;
            break;
            case UNKNOWN: modelCardEntryMode = ModelCardEntryMode.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardEntryMode );
        }

        return modelCardEntryMode;
    }

    /**
     * Inverse of toModelCardEntryMode over the same five names. For example,
     * ModelCardEntryMode.ATM becomes CardEntryMode.ATM.
     */
    @Override
    public CardEntryMode toCardEntryMode(ModelCardEntryMode modelCardEntryMode) {
        if ( modelCardEntryMode == null ) {
            return null;
        }

        CardEntryMode cardEntryMode;

        switch ( modelCardEntryMode ) {
            case POS: cardEntryMode = CardEntryMode.POS;
            break;
            case E_POS: cardEntryMode = CardEntryMode.E_POS;
            break;
            case ATM: cardEntryMode = CardEntryMode.ATM;
            break;
            case REFUND: cardEntryMode = CardEntryMode.REFUND;
            break;
            case UNKNOWN: cardEntryMode = CardEntryMode.UNKNOWN;
            break;
            // A model entry mode without a case throws here. Adding a mode therefore means adding
            // a case in both methods.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelCardEntryMode );
        }

        return cardEntryMode;
    }

    /**
     * This method goes from ModelNotificationType to the local NotificationType. The result is
     * held in notificationType1 because the parameter already uses the name notificationType.
     */
    @Override
    public NotificationType toNotificationType(ModelNotificationType notificationType) {
        if ( notificationType == null ) {
            return null;
        }

        NotificationType notificationType1;

        // Twenty-one cases, one per notification kind including UNKNOWN. Their order differs from
        // toModelNotificationType, which has no effect because each label matches by constant.
        switch ( notificationType ) {
            case ADD_CRYPTO_FUNDS_NOTIFICATION: notificationType1 = NotificationType.ADD_CRYPTO_FUNDS_NOTIFICATION;
            break;
            case FIAT_FUNDS_NOTIFICATION: notificationType1 = NotificationType.FIAT_FUNDS_NOTIFICATION;
            break;
            case AFFILIATE_BONUS_NOTIFICATION: notificationType1 = NotificationType.AFFILIATE_BONUS_NOTIFICATION;
            break;
            case CARD_FUNDS_NOTIFICATION: notificationType1 = NotificationType.CARD_FUNDS_NOTIFICATION;
            break;
            case EXCHANGE_NOTIFICATION: notificationType1 = NotificationType.EXCHANGE_NOTIFICATION;
            break;
            case KYC_VERIFICATION_APPROVED_NOTIFICATION: notificationType1 = NotificationType.KYC_VERIFICATION_APPROVED_NOTIFICATION;
            break;
            case KYC_VERIFICATION_REJECTED_NOTIFICATION: notificationType1 = NotificationType.KYC_VERIFICATION_REJECTED_NOTIFICATION;
            break;
            case KYC_APPLICATION_REJECTED_NOTIFICATION: notificationType1 = NotificationType.KYC_APPLICATION_REJECTED_NOTIFICATION;
            break;
            case ORDER_CARD_NOTIFICATION: notificationType1 = NotificationType.ORDER_CARD_NOTIFICATION;
            break;
            case TRANSFER_NOTIFICATION: notificationType1 = NotificationType.TRANSFER_NOTIFICATION;
            break;
            case USER_REGISTRATION_NOTIFICATION: notificationType1 = NotificationType.USER_REGISTRATION_NOTIFICATION;
            break;
            case CARD_BLOCKED_NOTIFICATION: notificationType1 = NotificationType.CARD_BLOCKED_NOTIFICATION;
            break;
            case CARD_UNBLOCKED_NOTIFICATION: notificationType1 = NotificationType.CARD_UNBLOCKED_NOTIFICATION;
            break;
            case CARD_ACTIVATED_NOTIFICATION: notificationType1 = NotificationType.CARD_ACTIVATED_NOTIFICATION;
            break;
            case CARD_CLOSED_NOTIFICATION: notificationType1 = NotificationType.CARD_CLOSED_NOTIFICATION;
            break;
            case PAYMENT_NOTIFICATION: notificationType1 = NotificationType.PAYMENT_NOTIFICATION;
            break;
            case CARD_REQUESTED_NOTIFICATION: notificationType1 = NotificationType.CARD_REQUESTED_NOTIFICATION;
            break;
            case FIAT_ACCOUNT_BLOCKED_NOTIFICATION: notificationType1 = NotificationType.FIAT_ACCOUNT_BLOCKED_NOTIFICATION;
            break;
            case FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION: notificationType1 = NotificationType.FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION;
            break;
            case FIAT_ACCOUNT_CLOSED_NOTIFICATION: notificationType1 = NotificationType.FIAT_ACCOUNT_CLOSED_NOTIFICATION;
            break;
            case UNKNOWN: notificationType1 = NotificationType.UNKNOWN;
            break;
            // A model notification type missing from the twenty-one cases throws here. The caller
            // must handle the exception or add the case.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + notificationType );
        }

        return notificationType1;
    }

    /**
     * Reverse of toNotificationType. Both switches list the same twenty-one names in a different
     * order, so the pair stays inverse; for example, CARD_BLOCKED_NOTIFICATION maps to the same
     * name both ways.
     */
    @Override
    public ModelNotificationType toModelNotificationType(NotificationType notificationType) {
        if ( notificationType == null ) {
            return null;
        }

        ModelNotificationType modelNotificationType;

        // When adding a notification kind, put a case in this switch and in toNotificationType.
        // Otherwise values of that kind convert in one direction only.
        switch ( notificationType ) {
            case ADD_CRYPTO_FUNDS_NOTIFICATION: modelNotificationType = ModelNotificationType.ADD_CRYPTO_FUNDS_NOTIFICATION;
            break;
            case AFFILIATE_BONUS_NOTIFICATION: modelNotificationType = ModelNotificationType.AFFILIATE_BONUS_NOTIFICATION;
            break;
            case CARD_FUNDS_NOTIFICATION: modelNotificationType = ModelNotificationType.CARD_FUNDS_NOTIFICATION;
            break;
            case KYC_VERIFICATION_APPROVED_NOTIFICATION: modelNotificationType = ModelNotificationType.KYC_VERIFICATION_APPROVED_NOTIFICATION;
            break;
            case KYC_VERIFICATION_REJECTED_NOTIFICATION: modelNotificationType = ModelNotificationType.KYC_VERIFICATION_REJECTED_NOTIFICATION;
            break;
            case ORDER_CARD_NOTIFICATION: modelNotificationType = ModelNotificationType.ORDER_CARD_NOTIFICATION;
            break;
            case TRANSFER_NOTIFICATION: modelNotificationType = ModelNotificationType.TRANSFER_NOTIFICATION;
            break;
            case USER_REGISTRATION_NOTIFICATION: modelNotificationType = ModelNotificationType.USER_REGISTRATION_NOTIFICATION;
            break;
            case FIAT_FUNDS_NOTIFICATION: modelNotificationType = ModelNotificationType.FIAT_FUNDS_NOTIFICATION;
            break;
            case EXCHANGE_NOTIFICATION: modelNotificationType = ModelNotificationType.EXCHANGE_NOTIFICATION;
            break;
            case CARD_BLOCKED_NOTIFICATION: modelNotificationType = ModelNotificationType.CARD_BLOCKED_NOTIFICATION;
            break;
            case CARD_UNBLOCKED_NOTIFICATION: modelNotificationType = ModelNotificationType.CARD_UNBLOCKED_NOTIFICATION;
            break;
            case CARD_ACTIVATED_NOTIFICATION: modelNotificationType = ModelNotificationType.CARD_ACTIVATED_NOTIFICATION;
            break;
            case PAYMENT_NOTIFICATION: modelNotificationType = ModelNotificationType.PAYMENT_NOTIFICATION;
            break;
            case KYC_APPLICATION_REJECTED_NOTIFICATION: modelNotificationType = ModelNotificationType.KYC_APPLICATION_REJECTED_NOTIFICATION;
            break;
            case CARD_REQUESTED_NOTIFICATION: modelNotificationType = ModelNotificationType.CARD_REQUESTED_NOTIFICATION;
            break;
            case CARD_CLOSED_NOTIFICATION: modelNotificationType = ModelNotificationType.CARD_CLOSED_NOTIFICATION;
            break;
            case FIAT_ACCOUNT_BLOCKED_NOTIFICATION: modelNotificationType = ModelNotificationType.FIAT_ACCOUNT_BLOCKED_NOTIFICATION;
            break;
            case FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION: modelNotificationType = ModelNotificationType.FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION;
            break;
            case FIAT_ACCOUNT_CLOSED_NOTIFICATION: modelNotificationType = ModelNotificationType.FIAT_ACCOUNT_CLOSED_NOTIFICATION;
            break;
            case UNKNOWN: modelNotificationType = ModelNotificationType.UNKNOWN;
            break;
            // Throws for any local notification type not listed, so nothing maps to UNKNOWN unless
            // it was UNKNOWN to begin with.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + notificationType );
        }

        return modelNotificationType;
    }

    /**
     * Converts from model to local for the five activity sources. For example,
     * ModelActivitySource.ORDER_CARD becomes ActivitySource.ORDER_CARD.
     */
    @Override
    public ActivitySource toActivitySource(ModelActivitySource modelActivitySource) {
        if ( modelActivitySource == null ) {
            return null;
        }

        ActivitySource activitySource;

        switch ( modelActivitySource ) {
            case TRANSFER: activitySource = ActivitySource.TRANSFER;
            break;
            case EXCHANGE: activitySource = ActivitySource.EXCHANGE;
            break;
            case ORDER_CARD: activitySource = ActivitySource.ORDER_CARD;
            break;
            case AFFILIATE: activitySource = ActivitySource.AFFILIATE;
            break;
            case UNKNOWN: activitySource = ActivitySource.UNKNOWN;
            break;
            // An unlisted model activity source fails here rather than mapping to UNKNOWN.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelActivitySource );
        }

        return activitySource;
    }

    /**
     * Inverse of toActivitySource over TRANSFER, EXCHANGE, ORDER_CARD, AFFILIATE and UNKNOWN. For
     * example, AFFILIATE maps back to ModelActivitySource.AFFILIATE.
     */
    @Override
    public ModelActivitySource toModelActivitySource(ActivitySource activitySource) {
        if ( activitySource == null ) {
            return null;
        }

        ModelActivitySource modelActivitySource;

        switch ( activitySource ) {
            case TRANSFER: modelActivitySource = ModelActivitySource.TRANSFER;
            break;
            case EXCHANGE: modelActivitySource = ModelActivitySource.EXCHANGE;
            break;
            case ORDER_CARD: modelActivitySource = ModelActivitySource.ORDER_CARD;
            break;
            case AFFILIATE: modelActivitySource = ModelActivitySource.AFFILIATE;
            break;
            case UNKNOWN: modelActivitySource = ModelActivitySource.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + activitySource );
        }

        return modelActivitySource;
    }

    /**
     * Maps twelve spending categories from model to local by name. For example,
     * ModelSpendingCategory.EATING_OUT becomes SpendingCategory.EATING_OUT.
     */
    @Override
    public SpendingCategory toSpendingCategory(ModelSpendingCategory modelSpendingCategory) {
        if ( modelSpendingCategory == null ) {
            return null;
        }

        SpendingCategory spendingCategory;

        // Categories are not grouped. CASH and BILLS each keep their own constant, and no two
        // inputs share an output.
        switch ( modelSpendingCategory ) {
            case GENERAL: spendingCategory = SpendingCategory.GENERAL;
            break;
            case FEE: spendingCategory = SpendingCategory.FEE;
            break;
            case TRANSPORT: spendingCategory = SpendingCategory.TRANSPORT;
            break;
            case GROCERIES: spendingCategory = SpendingCategory.GROCERIES;
            break;
            case EATING_OUT: spendingCategory = SpendingCategory.EATING_OUT;
            break;
            case CASH: spendingCategory = SpendingCategory.CASH;
            break;
            case BILLS: spendingCategory = SpendingCategory.BILLS;
            break;
            case ENTERTAINMENT: spendingCategory = SpendingCategory.ENTERTAINMENT;
            break;
            case SHOPPING: spendingCategory = SpendingCategory.SHOPPING;
            break;
            case HOLIDAYS: spendingCategory = SpendingCategory.HOLIDAYS;
            break;
            case EXPENSES: spendingCategory = SpendingCategory.EXPENSES;
            break;
            case UNKNOWN: spendingCategory = SpendingCategory.UNKNOWN;
            break;
            // A model category not named in the twelve cases throws here. A category added on the
            // model side thus shows up at its first conversion.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelSpendingCategory );
        }

        return spendingCategory;
    }

    /**
     * Inverse of toSpendingCategory. For example, SpendingCategory.GROCERIES comes back as
     * ModelSpendingCategory.GROCERIES, so a round trip keeps the category.
     */
    @Override
    public ModelSpendingCategory toModelSpendingCategory(SpendingCategory spendingCategory) {
        if ( spendingCategory == null ) {
            return null;
        }

        ModelSpendingCategory modelSpendingCategory;

        switch ( spendingCategory ) {
            case GENERAL: modelSpendingCategory = ModelSpendingCategory.GENERAL;
            break;
            case FEE: modelSpendingCategory = ModelSpendingCategory.FEE;
            break;
            case TRANSPORT: modelSpendingCategory = ModelSpendingCategory.TRANSPORT;
            break;
            case GROCERIES: modelSpendingCategory = ModelSpendingCategory.GROCERIES;
            break;
            case EATING_OUT: modelSpendingCategory = ModelSpendingCategory.EATING_OUT;
            break;
            case CASH: modelSpendingCategory = ModelSpendingCategory.CASH;
            break;
            case BILLS: modelSpendingCategory = ModelSpendingCategory.BILLS;
            break;
            case ENTERTAINMENT: modelSpendingCategory = ModelSpendingCategory.ENTERTAINMENT;
            break;
            case SHOPPING: modelSpendingCategory = ModelSpendingCategory.SHOPPING;
            break;
            case HOLIDAYS: modelSpendingCategory = ModelSpendingCategory.HOLIDAYS;
            break;
            case EXPENSES: modelSpendingCategory = ModelSpendingCategory.EXPENSES;
            break;
            case UNKNOWN: modelSpendingCategory = ModelSpendingCategory.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + spendingCategory );
        }

        return modelSpendingCategory;
    }

    /**
     * Maps eight request states from model to local. EXPIRED and CANCELED stay distinct, and
     * AUTHORIZED here is the request status constant.
     */
    @Override
    public RequestStatus toRequestStatus(ModelRequestStatus modelRequestStatus) {
        if ( modelRequestStatus == null ) {
            return null;
        }

        RequestStatus requestStatus;

        switch ( modelRequestStatus ) {
            case CREATED: requestStatus = RequestStatus.CREATED;
            break;
            case PENDING: requestStatus = RequestStatus.PENDING;
            break;
            case COMPLETED: requestStatus = RequestStatus.COMPLETED;
            break;
            case FAILED: requestStatus = RequestStatus.FAILED;
            break;
            case CANCELED: requestStatus = RequestStatus.CANCELED;
            break;
            case AUTHORIZED: requestStatus = RequestStatus.AUTHORIZED;
            break;
            case EXPIRED: requestStatus = RequestStatus.EXPIRED;
            break;
            case UNKNOWN: requestStatus = RequestStatus.UNKNOWN;
            break;
            // Unlisted model request states throw here instead of returning null.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelRequestStatus );
        }

        return requestStatus;
    }

    /**
     * Inverse of toRequestStatus over CREATED, PENDING, COMPLETED, FAILED, CANCELED, AUTHORIZED,
     * EXPIRED and UNKNOWN. For example, RequestStatus.COMPLETED becomes
     * ModelRequestStatus.COMPLETED.
     */
    @Override
    public ModelRequestStatus toModelRequestStatus(RequestStatus requestStatus) {
        if ( requestStatus == null ) {
            return null;
        }

        ModelRequestStatus modelRequestStatus;

        switch ( requestStatus ) {
            case CREATED: modelRequestStatus = ModelRequestStatus.CREATED;
            break;
            case PENDING: modelRequestStatus = ModelRequestStatus.PENDING;
            break;
            case COMPLETED: modelRequestStatus = ModelRequestStatus.COMPLETED;
            break;
            case FAILED: modelRequestStatus = ModelRequestStatus.FAILED;
            break;
            case CANCELED: modelRequestStatus = ModelRequestStatus.CANCELED;
            break;
            case AUTHORIZED: modelRequestStatus = ModelRequestStatus.AUTHORIZED;
            break;
            case EXPIRED: modelRequestStatus = ModelRequestStatus.EXPIRED;
            break;
            case UNKNOWN: modelRequestStatus = ModelRequestStatus.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + requestStatus );
        }

        return modelRequestStatus;
    }

    /**
     * Maps the four shipping tracking types from model to local by name. For example, TRACKABLE
     * becomes ShippingTrackingType.TRACKABLE.
     */
    @Override
    public ShippingTrackingType toShippingTrackingType(ModelShippingTrackingType modelShippingTrackingType) {
        if ( modelShippingTrackingType == null ) {
            return null;
        }

        ShippingTrackingType shippingTrackingType;

        switch ( modelShippingTrackingType ) {
            case NON_TRACKABLE: shippingTrackingType = ShippingTrackingType.NON_TRACKABLE;
            break;
            case TRACKABLE: shippingTrackingType = ShippingTrackingType.TRACKABLE;
            break;
            case DHL: shippingTrackingType = ShippingTrackingType.DHL;
            break;
            case UNKNOWN: shippingTrackingType = ShippingTrackingType.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelShippingTrackingType );
        }

        return shippingTrackingType;
    }

    /**
     * Inverse of toShippingTrackingType over the same four names. For example, NON_TRACKABLE maps
     * back to ModelShippingTrackingType.NON_TRACKABLE.
     */
    @Override
    public ModelShippingTrackingType toModelShippingTrackingType(ShippingTrackingType shippingTrackingType) {
        if ( shippingTrackingType == null ) {
            return null;
        }

        ModelShippingTrackingType modelShippingTrackingType;

        switch ( shippingTrackingType ) {
            case NON_TRACKABLE: modelShippingTrackingType = ModelShippingTrackingType.NON_TRACKABLE;
            break;
            case TRACKABLE: modelShippingTrackingType = ModelShippingTrackingType.TRACKABLE;
            break;
            case DHL: modelShippingTrackingType = ModelShippingTrackingType.DHL;
            break;
            case UNKNOWN: modelShippingTrackingType = ModelShippingTrackingType.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + shippingTrackingType );
        }

        return modelShippingTrackingType;
    }

    /**
     * Takes the model CardType and returns AccountCardType, which is imported from the accounts
     * package; every other local-side type here is used without an import. For example, VIRTUAL
     * maps to AccountCardType.VIRTUAL.
     */
    @Override
    public AccountCardType toAccountCardType(CardType cardType) {
        if ( cardType == null ) {
            return null;
        }

        AccountCardType accountCardType;

        switch ( cardType ) {
            case VIRTUAL: accountCardType = AccountCardType.VIRTUAL;
            break;
            case PLASTIC: accountCardType = AccountCardType.PLASTIC;
            break;
            case UNKNOWN: accountCardType = AccountCardType.UNKNOWN;
            break;
            // A CardType without a case throws here. Both card methods must grow together for a
            // new kind of card.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardType );
        }

        return accountCardType;
    }

    /**
     * Inverse of toAccountCardType. For example, AccountCardType.PLASTIC becomes CardType.PLASTIC,
     * so cards keep their kind through a round trip.
     */
    @Override
    public CardType toCardType(AccountCardType accountCardType) {
        if ( accountCardType == null ) {
            return null;
        }

        CardType cardType;

        switch ( accountCardType ) {
            case VIRTUAL: cardType = CardType.VIRTUAL;
            break;
            case PLASTIC: cardType = CardType.PLASTIC;
            break;
            case UNKNOWN: cardType = CardType.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountCardType );
        }

        return cardType;
    }

    /**
     * Converts the three model payment provider constants to the local ones by name. UNKNOWN maps
     * to UNKNOWN only when the input is UNKNOWN.
     */
    @Override
    public PaymentProvider toPaymentProvider(ModelPaymentProvider modelPaymentProvider) {
        if ( modelPaymentProvider == null ) {
            return null;
        }

        PaymentProvider paymentProvider;

        switch ( modelPaymentProvider ) {
            case OBDAVEX: paymentProvider = PaymentProvider.OBDAVEX;
            break;
            case CHECKOUT: paymentProvider = PaymentProvider.CHECKOUT;
            break;
            case UNKNOWN: paymentProvider = PaymentProvider.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + modelPaymentProvider );
        }

        return paymentProvider;
    }

    /**
     * Inverse of toPaymentProvider over the same three names. For example, a local provider
     * constant converted here and then passed to toPaymentProvider returns unchanged.
     */
    @Override
    public ModelPaymentProvider toModelPaymentProvider(PaymentProvider paymentProvider) {
        if ( paymentProvider == null ) {
            return null;
        }

        ModelPaymentProvider modelPaymentProvider;

        switch ( paymentProvider ) {
            case OBDAVEX: modelPaymentProvider = ModelPaymentProvider.OBDAVEX;
            break;
            case CHECKOUT: modelPaymentProvider = ModelPaymentProvider.CHECKOUT;
            break;
            case UNKNOWN: modelPaymentProvider = ModelPaymentProvider.UNKNOWN;
            break;
            // A local provider with no case throws here, matching how every other conversion in
            // this class treats constants it does not list.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + paymentProvider );
        }

        return modelPaymentProvider;
    }
}
