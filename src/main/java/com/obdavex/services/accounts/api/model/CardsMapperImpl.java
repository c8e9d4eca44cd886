/*
 * Converts card data from the API-model types into the account domain types, and converts card
 * format in both directions. toCard is the entry point: it copies plain fields and hands each
 * nested value to its own method. Status, reason, warning, type, format and payment system go
 * through enum switches; action permissions go through mapCardActions, then mapAction, then
 * mapReason; the balance goes through mapBalance. Currency codes on both the card and its balance
 * go through one shared CurrencyMapping instance. Every method returns null for null input, and
 * each enum switch throws IllegalArgumentException for a constant it does not list.
 */
package com.obdavex.services.accounts.api.model;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.accounts.Balance;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CardActions;
import com.obdavex.model.accounts.CardFormat;
import com.obdavex.model.accounts.CardStatus;
import com.obdavex.model.accounts.CardStatusReason;
import com.obdavex.model.accounts.CardType;
import com.obdavex.model.accounts.CardWarning;
import com.obdavex.model.accounts.PaymentSystem;
import com.obdavex.model.accounts.SecurityCardInfo;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.Reason;
import com.obdavex.services.actions.api.model.ActionApiModel;
import com.obdavex.services.actions.api.model.ReasonApiModel;

import org.mapstruct.factory.Mappers;

public class CardsMapperImpl extends CardsMapper {

    /**
     * Obtained once per mapper instance through MapStruct's Mappers.getMapper. It is used by both
     * toCard and mapBalance, so card and balance currencies are parsed the same way.
     */
    private final CurrencyMapping currencyMapping = Mappers.getMapper( CurrencyMapping.class );

    @Override
    public Card toCard(CardApiModel cardApiModel) {
        // A null source yields a null Card rather than an empty one, so callers must handle null.
        if ( cardApiModel == null ) {
            return null;
        }

        Card card = new Card();

        // Each reference-typed field is copied only when the source holds a value. An absent value
        // therefore leaves whatever the new Card starts with instead of writing null explicitly.
        if ( cardApiModel.getId() != null ) {
            card.setId( cardApiModel.getId() );
        }
        if ( cardApiModel.getCurrency() != null ) {
            // The currency arrives in the API-model form and is converted by the shared
            // CurrencyMapping, the same call mapBalance makes for the balance currency.
            card.setCurrency( currencyMapping.parseCurrency( cardApiModel.getCurrency() ) );
        }
        if ( cardApiModel.getStatus() != null ) {
            card.setStatus( mapCardStatus( cardApiModel.getStatus() ) );
        }
        if ( cardApiModel.getPreviousStatus() != null ) {
            // The previous status goes through the same switch as the current status. A constant
            // not listed there throws here too, which aborts the whole card conversion.
            card.setPreviousStatus( mapCardStatus( cardApiModel.getPreviousStatus() ) );
        }
        if ( cardApiModel.getStatusReason() != null ) {
            card.setStatusReason( toCardStatusReason( cardApiModel.getStatusReason() ) );
        }
        if ( cardApiModel.getWarning() != null ) {
            card.setWarning( mapCardWarning( cardApiModel.getWarning() ) );
        }
        // Copied without a null check, so whatever the source holds is written as is.
        card.setStatusPending( cardApiModel.getStatusPending() );
        if ( cardApiModel.getCardHolderName() != null ) {
            card.setCardHolderName( cardApiModel.getCardHolderName() );
        }
        if ( cardApiModel.getExpMonth() != null ) {
            card.setExpMonth( cardApiModel.getExpMonth() );
        }
        if ( cardApiModel.getExpYear() != null ) {
            card.setExpYear( cardApiModel.getExpYear() );
        }
        if ( cardApiModel.getType() != null ) {
            card.setType( mapCardType( cardApiModel.getType() ) );
        }
        if ( cardApiModel.getFormat() != null ) {
            card.setFormat( toCardFormat( cardApiModel.getFormat() ) );
        }
        if ( cardApiModel.getPaymentSystem() != null ) {
            card.setPaymentSystem( mapPaymentSystem( cardApiModel.getPaymentSystem() ) );
        }
        if ( cardApiModel.getMaskedPan() != null ) {
            card.setMaskedPan( cardApiModel.getMaskedPan() );
        }
        if ( cardApiModel.getBin() != null ) {
            card.setBin( cardApiModel.getBin() );
        }
        if ( cardApiModel.getCreated() != null ) {
            card.setCreated( cardApiModel.getCreated() );
        }
        if ( cardApiModel.getActions() != null ) {
            // The nested permissions object is converted as a unit. Its individual actions are
            // still checked one by one inside mapCardActions.
            card.setActions( mapCardActions( cardApiModel.getActions() ) );
        }
        if ( cardApiModel.getBalance() != null ) {
            card.setBalance( mapBalance( cardApiModel.getBalance() ) );
        }

        // Runs last, after the balance and every other field are set, and receives both the source
        // model and the finished card. Calling it earlier would hand it a partly filled Card.
        linkBalanceToCard(cardApiModel, card);

        return card;
    }

    /**
     * Converts each of the eight permission slots on its own. A slot missing in the source stays
     * unset on the result instead of becoming an Action with allowed set to false.
     */
    public CardActions mapCardActions(CardActionsApiModel cardActionsApiModel) {
        if ( cardActionsApiModel == null ) {
            return null;
        }

        CardActions cardActions = new CardActions();

        if ( cardActionsApiModel.getActivate() != null ) {
            cardActions.setActivate( mapAction( cardActionsApiModel.getActivate() ) );
        }
        if ( cardActionsApiModel.getBlock() != null ) {
            cardActions.setBlock( mapAction( cardActionsApiModel.getBlock() ) );
        }
        if ( cardActionsApiModel.getUnblock() != null ) {
            cardActions.setUnblock( mapAction( cardActionsApiModel.getUnblock() ) );
        }
        if ( cardActionsApiModel.getReissue() != null ) {
            cardActions.setReissue( mapAction( cardActionsApiModel.getReissue() ) );
        }
        if ( cardActionsApiModel.getClose() != null ) {
            cardActions.setClose( mapAction( cardActionsApiModel.getClose() ) );
        }
        if ( cardActionsApiModel.getGetDetails() != null ) {
            cardActions.setGetDetails( mapAction( cardActionsApiModel.getGetDetails() ) );
        }
        if ( cardActionsApiModel.getGetPin() != null ) {
            cardActions.setGetPin( mapAction( cardActionsApiModel.getGetPin() ) );
        }
        if ( cardActionsApiModel.getWithdrawFundsToAccount() != null ) {
            cardActions.setWithdrawFundsToAccount( mapAction( cardActionsApiModel.getWithdrawFundsToAccount() ) );
        }

        return cardActions;
    }

    public CardStatus mapCardStatus(CardStatusApiModel cardStatusApiModel) {
        if ( cardStatusApiModel == null ) {
            return null;
        }

        CardStatus cardStatus;

        // Maps by matching constant name. For example, CardStatusApiModel.BLOCKED becomes
        // CardStatus.BLOCKED. The default branch is reached only by a constant missing from this
        // list, and it throws instead of returning null.
        switch ( cardStatusApiModel ) {
            case REQUESTED: cardStatus = CardStatus.REQUESTED;
            break;
            case NOT_ACTIVATED: cardStatus = CardStatus.NOT_ACTIVATED;
            break;
            case ACTIVE: cardStatus = CardStatus.ACTIVE;
            break;
            case CLOSED: cardStatus = CardStatus.CLOSED;
            break;
            case BLOCKED: cardStatus = CardStatus.BLOCKED;
            break;
            case UNKNOWN: cardStatus = CardStatus.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardStatusApiModel );
        }

        return cardStatus;
    }

    @Override
    public CardStatusReason toCardStatusReason(CardStatusReasonApiModel cardStatusReasonApiModel) {
        if ( cardStatusReasonApiModel == null ) {
            return null;
        }

        CardStatusReason cardStatusReason;

        // Sixteen constants map by name, including UNKNOWN. For example, PIN_TRIES_EXCEEDED
        // becomes CardStatusReason.PIN_TRIES_EXCEEDED. An unlisted constant throws.
        switch ( cardStatusReasonApiModel ) {
            case NONE: cardStatusReason = CardStatusReason.NONE;
            break;
            case COMPLIANCE: cardStatusReason = CardStatusReason.COMPLIANCE;
            break;
            case POSSIBLE_FRAUD: cardStatusReason = CardStatusReason.POSSIBLE_FRAUD;
            break;
            case FRAUD: cardStatusReason = CardStatusReason.FRAUD;
            break;
            case SUPPORT: cardStatusReason = CardStatusReason.SUPPORT;
            break;
            case PIN_TRIES_EXCEEDED: cardStatusReason = CardStatusReason.PIN_TRIES_EXCEEDED;
            break;
            case CVV_TRIES_EXCEEDED: cardStatusReason = CardStatusReason.CVV_TRIES_EXCEEDED;
            break;
            case EXPIRED: cardStatusReason = CardStatusReason.EXPIRED;
            break;
            case LOST: cardStatusReason = CardStatusReason.LOST;
            break;
            case STOLEN: cardStatusReason = CardStatusReason.STOLEN;
            break;
            case BY_USER: cardStatusReason = CardStatusReason.BY_USER;
            break;
            case INSUFFICIENT_FUNDS: cardStatusReason = CardStatusReason.INSUFFICIENT_FUNDS;
            break;
            case REPLACED_BY_PLASTIC: cardStatusReason = CardStatusReason.REPLACED_BY_PLASTIC;
            break;
            case UNVERIFIED: cardStatusReason = CardStatusReason.UNVERIFIED;
            break;
            case USER_RESIDENCE_CHANGED: cardStatusReason = CardStatusReason.USER_RESIDENCE_CHANGED;
            break;
            case UNKNOWN: cardStatusReason = CardStatusReason.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardStatusReasonApiModel );
        }

        return cardStatusReason;
    }

    public PaymentSystem mapPaymentSystem(PaymentSystemApiModel paymentSystemApiModel) {
        if ( paymentSystemApiModel == null ) {
            return null;
        }

        PaymentSystem paymentSystem;

        // Only VISA, MASTERCARD and UNKNOWN are accepted. Any other payment system constant
        // throws, and the error propagates out of toCard.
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
    public CardFormatApiModel toCardFormatApiModel(CardFormat cardFormat) {
        if ( cardFormat == null ) {
            return null;
        }

        CardFormatApiModel cardFormatApiModel;

        // For example, CardFormat.PLASTIC becomes CardFormatApiModel.PLASTIC. A domain constant
        // not listed throws rather than producing a null format.
        switch ( cardFormat ) {
            case VIRTUAL: cardFormatApiModel = CardFormatApiModel.VIRTUAL;
            break;
            case PLASTIC: cardFormatApiModel = CardFormatApiModel.PLASTIC;
            break;
            case UNKNOWN: cardFormatApiModel = CardFormatApiModel.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardFormat );
        }

        return cardFormatApiModel;
    }

    @Override
    public CardFormat toCardFormat(CardFormatApiModel cardFormatApiModel) {
        if ( cardFormatApiModel == null ) {
            return null;
        }

        CardFormat cardFormat;

        // The inverse of the switch above. Both methods must list the same constants, or a round
        // trip would throw on one side.
        switch ( cardFormatApiModel ) {
            case VIRTUAL: cardFormat = CardFormat.VIRTUAL;
            break;
            case PLASTIC: cardFormat = CardFormat.PLASTIC;
            break;
            case UNKNOWN: cardFormat = CardFormat.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardFormatApiModel );
        }

        return cardFormat;
    }

    public CardType mapCardType(CardTypeApiModel cardTypeApiModel) {
        if ( cardTypeApiModel == null ) {
            return null;
        }

        CardType cardType;

        // PREPAID, DEBIT, CREDIT and UNKNOWN map by name. Any other card type constant throws.
        switch ( cardTypeApiModel ) {
            case PREPAID: cardType = CardType.PREPAID;
            break;
            case DEBIT: cardType = CardType.DEBIT;
            break;
            case CREDIT: cardType = CardType.CREDIT;
            break;
            case UNKNOWN: cardType = CardType.UNKNOWN;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardTypeApiModel );
        }

        return cardType;
    }

    public CardWarning mapCardWarning(CardWarningApiModel cardWarningApiModel) {
        if ( cardWarningApiModel == null ) {
            return null;
        }

        CardWarning cardWarning;

        // Unlike the other enum mappings here, the warning switch has no UNKNOWN case. Only the
        // five listed warnings convert, and anything else throws.
        switch ( cardWarningApiModel ) {
            case NONE: cardWarning = CardWarning.NONE;
            break;
            case SUSPICIOUS_ACTIVITY: cardWarning = CardWarning.SUSPICIOUS_ACTIVITY;
            break;
            case NEGATIVE_BALANCE: cardWarning = CardWarning.NEGATIVE_BALANCE;
            break;
            case EXPIRED_SOON: cardWarning = CardWarning.EXPIRED_SOON;
            break;
            case FRAUD: cardWarning = CardWarning.FRAUD;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardWarningApiModel );
        }

        return cardWarning;
    }

    @Override
    public SecurityCardInfo toSecurityCardInfo(SecurityCardInfoApiModel securityCardInfoApiModel) {
        if ( securityCardInfoApiModel == null ) {
            return null;
        }

        SecurityCardInfo securityCardInfo = new SecurityCardInfo();

        // Only the CVV and card number are copied. Either one is left unset when absent from the
        // source.
        if ( securityCardInfoApiModel.getCvv() != null ) {
            securityCardInfo.setCvv( securityCardInfoApiModel.getCvv() );
        }
        if ( securityCardInfoApiModel.getCardNumber() != null ) {
            securityCardInfo.setCardNumber( securityCardInfoApiModel.getCardNumber() );
        }

        return securityCardInfo;
    }

    /**
     * Converts one permission entry. It is shared by all eight slots in mapCardActions.
     */
    public Action mapAction(ActionApiModel actionApiModel) {
        if ( actionApiModel == null ) {
            return null;
        }

        Action action = new Action();

        // The allowed flag is copied unconditionally, while the reason is converted only when
        // present. For example, allowed=false with reason KYC becomes an Action with allowed false
        // and Reason.KYC; allowed=true with no reason leaves the reason unset.
        action.setAllowed( actionApiModel.getAllowed() );
        if ( actionApiModel.getReason() != null ) {
            action.setReason( mapReason( actionApiModel.getReason() ) );
        }

        return action;
    }

    public Reason mapReason(ReasonApiModel reasonApiModel) {
        if ( reasonApiModel == null ) {
            return null;
        }

        Reason reason;

        // Each listed ReasonApiModel constant maps to the Reason constant of the same name. For
        // example, TOP_UP_REQUIRED becomes Reason.TOP_UP_REQUIRED. An unlisted constant throws,
        // which aborts mapAction and with it the whole card conversion.
        switch ( reasonApiModel ) {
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
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + reasonApiModel );
        }

        return reason;
    }

    /**
     * Builds the domain Balance that toCard attaches to the card before linkBalanceToCard runs.
     */
    public Balance mapBalance(BalanceApiModel balanceApiModel) {
        if ( balanceApiModel == null ) {
            return null;
        }

        Balance balance = new Balance();

        // The amount and total amount are copied as they are, with no scaling. Only the currency
        // is transformed.
        if ( balanceApiModel.getAmount() != null ) {
            balance.setAmount( balanceApiModel.getAmount() );
        }
        if ( balanceApiModel.getCurrency() != null ) {
            balance.setCurrency( currencyMapping.parseCurrency( balanceApiModel.getCurrency() ) );
        }
        if ( balanceApiModel.getTotalAmount() != null ) {
            balance.setTotalAmount( balanceApiModel.getTotalAmount() );
        }
        // The precision is copied without a null check and is stored beside the amounts rather
        // than applied to them. A consumer has to apply it when reading amount or totalAmount.
        balance.setPrecision( balanceApiModel.getPrecision() );

        return balance;
    }
}
