/*
 * Converts cards between the domain Card model and the flat FlatCardWithBalance row, in both
 * directions and for single objects or lists. Each element map builds a fresh target and copies
 * only the non-null source fields into it. Balance, currency and action slots go to helper
 * mappers, and enum fields go to the paired switch helpers below. The list methods run the element
 * maps in order. The enum helpers translate constant by constant and throw
 * IllegalArgumentException on any constant they do not list. The only fields are the three helper
 * mappers, and no call changes them.
 */
package com.obdavex.storage.room.card;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.db.common.network.CardBrand;
import com.obdavex.db.common.entity.CardBlockReason;
import com.obdavex.db.common.entity.CardDeliveryType;
import com.obdavex.db.common.entity.CardRiskReason;
import com.obdavex.db.common.entity.DbCardStatus;
import com.obdavex.db.common.entity.DbCardType;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CardActions;
import com.obdavex.model.accounts.CardFormat;
import com.obdavex.model.accounts.CardStatus;
import com.obdavex.model.accounts.CardStatusReason;
import com.obdavex.model.accounts.CardType;
import com.obdavex.model.accounts.CardWarning;
import com.obdavex.model.accounts.PaymentSystem;
import com.obdavex.storage.room.actions.ActionsEntityMapper;
import com.obdavex.storage.room.balance.BalanceEntityMapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Overrides the four list and element methods of CardEntityMapper. Every other public method here
 * is a per-field helper that those four call.
 */
public class CardEntityMapperImpl extends CardEntityMapper {

  /**
   * Mappers.getMapper looks these helpers up once, when this object is built, and every map call
   * below reuses them.
   */
  private final ActionsEntityMapper actionsMapper = Mappers.getMapper( ActionsEntityMapper.class );
  private final BalanceEntityMapper balanceMapper = Mappers.getMapper( BalanceEntityMapper.class );
  private final CurrencyMapping currencyMapper = Mappers.getMapper( CurrencyMapping.class );

  /**
   * Model to row. A null card gives null, not an empty row. Any field that is null on the card is
   * skipped, so the new FlatCardWithBalance keeps whatever value it starts with for that field.
   */
  @Override
  public FlatCardWithBalance map(Card card) {
    if ( card == null ) {
      return null;
    }

    FlatCardWithBalance flatCardWithBalance = new FlatCardWithBalance();

    if ( card.getBalance() != null ) {
      // Uses the overload of balanceMapper.map that takes the model balance. The overload that
      // takes the row balance is called in the reverse map further down.
      flatCardWithBalance.setBalance( balanceMapper.map( card.getBalance() ) );
    }
    if ( card.getActions() != null ) {
      // The eight action slots are converted one by one in toActionsEntity, not copied as a single
      // object.
      flatCardWithBalance.setActions( toActionsEntity( card.getActions() ) );
    }
    if ( card.getBin() != null ) {
      flatCardWithBalance.setBin( card.getBin() );
    }
    if ( card.getCardHolderName() != null ) {
      flatCardWithBalance.setCardHolderName( card.getCardHolderName() );
    }
    if ( card.getCreated() != null ) {
      flatCardWithBalance.setCreated( card.getCreated() );
    }
    if ( card.getCurrency() != null ) {
      // The stored value is whatever currencyMapper.currencyCode makes of the model currency. The
      // reverse map reads it back through parseCurrency, so those two calls must stay inverse for
      // a round trip to keep the currency.
      flatCardWithBalance.setCurrency( currencyMapper.currencyCode( card.getCurrency() ) );
    }
    if ( card.getExpMonth() != null ) {
      flatCardWithBalance.setExpMonth( card.getExpMonth() );
    }
    if ( card.getExpYear() != null ) {
      flatCardWithBalance.setExpYear( card.getExpYear() );
    }
    if ( card.getFormat() != null ) {
      // This and the other enum fields go through the switch helpers. A model constant that a
      // helper does not list throws out of map(), and the half-filled row is dropped.
      flatCardWithBalance.setFormat( toCardFormatEntity( card.getFormat() ) );
    }
    if ( card.getId() != null ) {
      flatCardWithBalance.setId( card.getId() );
    }
    // The only field copied without a null check, so its value passes through as it is.
    flatCardWithBalance.setStatusPending( card.getStatusPending() );
    if ( card.getMaskedPan() != null ) {
      flatCardWithBalance.setMaskedPan( card.getMaskedPan() );
    }
    if ( card.getPaymentSystem() != null ) {
      flatCardWithBalance.setPaymentSystem( toPaymentSystemEntity( card.getPaymentSystem() ) );
    }
    if ( card.getPreviousStatus() != null ) {
      // previousStatus and status share one helper, so both fields accept exactly the same six
      // status constants.
      flatCardWithBalance.setPreviousStatus( toCardStatusEntity( card.getPreviousStatus() ) );
    }
    if ( card.getStatus() != null ) {
      flatCardWithBalance.setStatus( toCardStatusEntity( card.getStatus() ) );
    }
    if ( card.getStatusReason() != null ) {
      flatCardWithBalance.setStatusReason( toCardStatusReasonEntity( card.getStatusReason() ) );
    }
    if ( card.getType() != null ) {
      flatCardWithBalance.setType( toCardTypeEntity( card.getType() ) );
    }
    if ( card.getWarning() != null ) {
      flatCardWithBalance.setWarning( toCardWarningEntity( card.getWarning() ) );
    }

    return flatCardWithBalance;
  }

  /**
   * Row list to model list, in the same order. A null list gives null and an empty list gives an
   * empty ArrayList. If any row holds an enum constant that a helper does not list, the whole call
   * throws and no partial list is returned.
   */
  @Override
  public List<Card> toCards(List<? extends FlatCardWithBalance> entities) {
    if ( entities == null ) {
      return null;
    }

    List<Card> list = new ArrayList<Card>();
    for ( FlatCardWithBalance flatCardWithBalance : entities ) {
      // A null entry in the input becomes a null entry in the output, because map returns null for
      // null.
      list.add( map( flatCardWithBalance ) );
    }

    return list;
  }

  /**
   * Row to model, the mirror of map(Card). Fields are set in a different order, but each setter
   * stands alone, so the order does not change the result. As before, any null field on the row is
   * skipped.
   */
  @Override
  public Card map(FlatCardWithBalance flatCardWithBalance) {
    if ( flatCardWithBalance == null ) {
      return null;
    }

    Card card = new Card();

    if ( flatCardWithBalance.getId() != null ) {
      card.setId( flatCardWithBalance.getId() );
    }
    if ( flatCardWithBalance.getCurrency() != null ) {
      // parseCurrency turns the stored currency back into the model type, the inverse of the
      // currencyCode call in map(Card).
      card.setCurrency( currencyMapper.parseCurrency( flatCardWithBalance.getCurrency() ) );
    }
    if ( flatCardWithBalance.getStatus() != null ) {
      card.setStatus( toCardStatus( flatCardWithBalance.getStatus() ) );
    }
    if ( flatCardWithBalance.getPreviousStatus() != null ) {
      card.setPreviousStatus( toCardStatus( flatCardWithBalance.getPreviousStatus() ) );
    }
    if ( flatCardWithBalance.getStatusReason() != null ) {
      card.setStatusReason( toCardStatusReason( flatCardWithBalance.getStatusReason() ) );
    }
    if ( flatCardWithBalance.getWarning() != null ) {
      card.setWarning( toCardWarning( flatCardWithBalance.getWarning() ) );
    }
    // statusPending again has no null check and is copied straight across.
    card.setStatusPending( flatCardWithBalance.getStatusPending() );
    if ( flatCardWithBalance.getCardHolderName() != null ) {
      card.setCardHolderName( flatCardWithBalance.getCardHolderName() );
    }
    if ( flatCardWithBalance.getExpMonth() != null ) {
      card.setExpMonth( flatCardWithBalance.getExpMonth() );
    }
    if ( flatCardWithBalance.getExpYear() != null ) {
      card.setExpYear( flatCardWithBalance.getExpYear() );
    }
    if ( flatCardWithBalance.getType() != null ) {
      card.setType( toCardType( flatCardWithBalance.getType() ) );
    }
    if ( flatCardWithBalance.getFormat() != null ) {
      card.setFormat( toCardFormat( flatCardWithBalance.getFormat() ) );
    }
    if ( flatCardWithBalance.getPaymentSystem() != null ) {
      card.setPaymentSystem( toPaymentSystem( flatCardWithBalance.getPaymentSystem() ) );
    }
    if ( flatCardWithBalance.getMaskedPan() != null ) {
      card.setMaskedPan( flatCardWithBalance.getMaskedPan() );
    }
    if ( flatCardWithBalance.getBin() != null ) {
      card.setBin( flatCardWithBalance.getBin() );
    }
    if ( flatCardWithBalance.getCreated() != null ) {
      card.setCreated( flatCardWithBalance.getCreated() );
    }
    if ( flatCardWithBalance.getActions() != null ) {
      // The actions row is rebuilt slot by slot by toCardActions before it is set on the card.
      card.setActions( toCardActions( flatCardWithBalance.getActions() ) );
    }
    if ( flatCardWithBalance.getBalance() != null ) {
      // Uses the row-side overload of balanceMapper.map, the opposite of the call in map(Card).
      card.setBalance( balanceMapper.map( flatCardWithBalance.getBalance() ) );
    }

    return card;
  }

  /**
   * Model list to row list, with the same order and the same null and empty handling as toCards. A
   * null card in the list becomes a null row.
   */
  @Override
  public List<FlatCardWithBalance> toEntities(List<Card> cards) {
    if ( cards == null ) {
      return null;
    }

    List<FlatCardWithBalance> list = new ArrayList<FlatCardWithBalance>();
    for ( Card card : cards ) {
      list.add( map( card ) );
    }

    return list;
  }

  /**
   * Name-for-name mapping from the stored status to the model. The default branch throws
   * IllegalArgumentException, so a constant added to DbCardStatus without a matching case fails on
   * the first row that carries it.
   */
  public CardStatus toCardStatus(DbCardStatus cardStatus) {
    if ( cardStatus == null ) {
      return null;
    }

    CardStatus cardStatus1;

    switch ( cardStatus ) {
      case REQUESTED:
        cardStatus1 = CardStatus.REQUESTED;
        break;
      case NOT_ACTIVATED:
        cardStatus1 = CardStatus.NOT_ACTIVATED;
        break;
      case ACTIVE:
        cardStatus1 = CardStatus.ACTIVE;
        break;
      case CLOSED:
        cardStatus1 = CardStatus.CLOSED;
        break;
      case BLOCKED:
        cardStatus1 = CardStatus.BLOCKED;
        break;
      case UNKNOWN:
        cardStatus1 = CardStatus.UNKNOWN;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + cardStatus );
    }

    return cardStatus1;
  }

  /**
   * Reverse of toCardStatus over the same six constants. For example, CardStatus.BLOCKED returns
   * DbCardStatus.BLOCKED. Null returns null, and any constant not listed throws
   * IllegalArgumentException.
   */
  public DbCardStatus toCardStatusEntity(CardStatus cardStatus) {
    if ( cardStatus == null ) {
      return null;
    }

    DbCardStatus cardStatus2;

    switch ( cardStatus ) {
      case REQUESTED:
        cardStatus2 = DbCardStatus.REQUESTED;
        break;
      case NOT_ACTIVATED:
        cardStatus2 = DbCardStatus.NOT_ACTIVATED;
        break;
      case ACTIVE:
        cardStatus2 = DbCardStatus.ACTIVE;
        break;
      case CLOSED:
        cardStatus2 = DbCardStatus.CLOSED;
        break;
      case BLOCKED:
        cardStatus2 = DbCardStatus.BLOCKED;
        break;
      case UNKNOWN:
        cardStatus2 = DbCardStatus.UNKNOWN;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + cardStatus );
    }

    return cardStatus2;
  }

  /**
   * Maps the stored block reason onto the model's status reason by name across sixteen constants.
   * For example, CardBlockReason.PIN_TRIES_EXCEEDED returns CardStatusReason.PIN_TRIES_EXCEEDED.
   * Null returns null, and a constant outside the list throws.
   */
  public CardStatusReason toCardStatusReason(CardBlockReason cardBlockReason) {
    if ( cardBlockReason == null ) {
      return null;
    }

    CardStatusReason cardStatusReason;

    switch ( cardBlockReason ) {
      case NONE:
        cardStatusReason = CardStatusReason.NONE;
        break;
      case COMPLIANCE:
        cardStatusReason = CardStatusReason.COMPLIANCE;
        break;
      case POSSIBLE_FRAUD:
        cardStatusReason = CardStatusReason.POSSIBLE_FRAUD;
        break;
      case FRAUD:
        cardStatusReason = CardStatusReason.FRAUD;
        break;
      case SUPPORT:
        cardStatusReason = CardStatusReason.SUPPORT;
        break;
      case PIN_TRIES_EXCEEDED:
        cardStatusReason = CardStatusReason.PIN_TRIES_EXCEEDED;
        break;
      case CVV_TRIES_EXCEEDED:
        cardStatusReason = CardStatusReason.CVV_TRIES_EXCEEDED;
        break;
      case EXPIRED:
        cardStatusReason = CardStatusReason.EXPIRED;
        break;
      case LOST:
        cardStatusReason = CardStatusReason.LOST;
        break;
      case STOLEN:
        cardStatusReason = CardStatusReason.STOLEN;
        break;
      case BY_USER:
        cardStatusReason = CardStatusReason.BY_USER;
        break;
      case INSUFFICIENT_FUNDS:
        cardStatusReason = CardStatusReason.INSUFFICIENT_FUNDS;
        break;
      case REPLACED_BY_PLASTIC:
        cardStatusReason = CardStatusReason.REPLACED_BY_PLASTIC;
        break;
      case UNVERIFIED:
        cardStatusReason = CardStatusReason.UNVERIFIED;
        break;
      case USER_RESIDENCE_CHANGED:
        cardStatusReason = CardStatusReason.USER_RESIDENCE_CHANGED;
        break;
      case UNKNOWN:
        cardStatusReason = CardStatusReason.UNKNOWN;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + cardBlockReason );
    }

    return cardStatusReason;
  }

  /**
   * Reverse of toCardStatusReason over the same sixteen constants, so a reason written by
   * map(Card) reads back unchanged through map(FlatCardWithBalance). A constant added to only one
   * of the two enums throws here or there.
   */
  public CardBlockReason toCardStatusReasonEntity(CardStatusReason cardStatusReason) {
    if ( cardStatusReason == null ) {
      return null;
    }

    CardBlockReason cardBlockReason;

    switch ( cardStatusReason ) {
      case NONE:
        cardBlockReason = CardBlockReason.NONE;
        break;
      case COMPLIANCE:
        cardBlockReason = CardBlockReason.COMPLIANCE;
        break;
      case POSSIBLE_FRAUD:
        cardBlockReason = CardBlockReason.POSSIBLE_FRAUD;
        break;
      case FRAUD:
        cardBlockReason = CardBlockReason.FRAUD;
        break;
      case SUPPORT:
        cardBlockReason = CardBlockReason.SUPPORT;
        break;
      case PIN_TRIES_EXCEEDED:
        cardBlockReason = CardBlockReason.PIN_TRIES_EXCEEDED;
        break;
      case CVV_TRIES_EXCEEDED:
        cardBlockReason = CardBlockReason.CVV_TRIES_EXCEEDED;
        break;
      case EXPIRED:
        cardBlockReason = CardBlockReason.EXPIRED;
        break;
      case LOST:
        cardBlockReason = CardBlockReason.LOST;
        break;
      case STOLEN:
        cardBlockReason = CardBlockReason.STOLEN;
        break;
      case BY_USER:
        cardBlockReason = CardBlockReason.BY_USER;
        break;
      case INSUFFICIENT_FUNDS:
        cardBlockReason = CardBlockReason.INSUFFICIENT_FUNDS;
        break;
      case REPLACED_BY_PLASTIC:
        cardBlockReason = CardBlockReason.REPLACED_BY_PLASTIC;
        break;
      case UNVERIFIED:
        cardBlockReason = CardBlockReason.UNVERIFIED;
        break;
      case USER_RESIDENCE_CHANGED:
        cardBlockReason = CardBlockReason.USER_RESIDENCE_CHANGED;
        break;
      case UNKNOWN:
        cardBlockReason = CardBlockReason.UNKNOWN;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + cardStatusReason );
    }

    return cardBlockReason;
  }

  /**
   * Model payment system to the stored brand, with three cases. For example,
   * PaymentSystem.MASTERCARD returns CardBrand.MASTERCARD. Null returns null, and any other
   * constant throws.
   */
  public CardBrand toPaymentSystemEntity(PaymentSystem system) {
    if ( system == null ) {
      return null;
    }

    CardBrand brand;

    switch ( system ) {
      case VISA:
        brand = CardBrand.VISA;
        break;
      case MASTERCARD:
        brand = CardBrand.MASTERCARD;
        break;
      case UNKNOWN:
        brand = CardBrand.UNKNOWN;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + system );
    }

    return brand;
  }

  /**
   * Reverse of toPaymentSystemEntity, with the same three constants and the same null and throw
   * behaviour.
   */
  public PaymentSystem toPaymentSystem(CardBrand type) {
    if ( type == null ) {
      return null;
    }

    PaymentSystem paymentSystem;

    switch ( type ) {
      case VISA:
        paymentSystem = PaymentSystem.VISA;
        break;
      case MASTERCARD:
        paymentSystem = PaymentSystem.MASTERCARD;
        break;
      case UNKNOWN:
        paymentSystem = PaymentSystem.UNKNOWN;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + type );
    }

    return paymentSystem;
  }

  /**
   * Model card format to the stored delivery type across VIRTUAL, PLASTIC and UNKNOWN. For
   * example, PLASTIC returns CardDeliveryType.PLASTIC. Anything else throws.
   */
  public CardDeliveryType toCardFormatEntity(CardFormat cardFormat) {
    if ( cardFormat == null ) {
      return null;
    }

    CardDeliveryType cardDeliveryType;

    switch ( cardFormat ) {
      case VIRTUAL:
        cardDeliveryType = CardDeliveryType.VIRTUAL;
        break;
      case PLASTIC:
        cardDeliveryType = CardDeliveryType.PLASTIC;
        break;
      case UNKNOWN:
        cardDeliveryType = CardDeliveryType.UNKNOWN;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + cardFormat );
    }

    return cardDeliveryType;
  }

  /**
   * Reverse of toCardFormatEntity over the same three constants.
   */
  public CardFormat toCardFormat(CardDeliveryType cardDeliveryType) {
    if ( cardDeliveryType == null ) {
      return null;
    }

    CardFormat cardFormat;

    switch ( cardDeliveryType ) {
      case VIRTUAL:
        cardFormat = CardFormat.VIRTUAL;
        break;
      case PLASTIC:
        cardFormat = CardFormat.PLASTIC;
        break;
      case UNKNOWN:
        cardFormat = CardFormat.UNKNOWN;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + cardDeliveryType );
    }

    return cardFormat;
  }

  /**
   * Model card type to the stored type across four constants. For example, CardType.DEBIT returns
   * DbCardType.DEBIT. Null returns null, and an unlisted constant throws.
   */
  public DbCardType toCardTypeEntity(CardType cardType) {
    if ( cardType == null ) {
      return null;
    }

    DbCardType cardType2;

    switch ( cardType ) {
      case PREPAID:
        cardType2 = DbCardType.PREPAID;
        break;
      case DEBIT:
        cardType2 = DbCardType.DEBIT;
        break;
      case CREDIT:
        cardType2 = DbCardType.CREDIT;
        break;
      case UNKNOWN:
        cardType2 = DbCardType.UNKNOWN;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + cardType );
    }

    return cardType2;
  }

  /**
   * Reverse of toCardTypeEntity over the same four constants.
   */
  public CardType toCardType(DbCardType cardType) {
    if ( cardType == null ) {
      return null;
    }

    CardType cardType1;

    switch ( cardType ) {
      case PREPAID:
        cardType1 = CardType.PREPAID;
        break;
      case DEBIT:
        cardType1 = CardType.DEBIT;
        break;
      case CREDIT:
        cardType1 = CardType.CREDIT;
        break;
      case UNKNOWN:
        cardType1 = CardType.UNKNOWN;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + cardType );
    }

    return cardType1;
  }

  /**
   * Model warning to the stored risk reason across five constants. Unlike the other pairs, this
   * switch has no UNKNOWN case, so any constant beyond the five listed throws instead of falling
   * back.
   */
  public CardRiskReason toCardWarningEntity(CardWarning cardWarning) {
    if ( cardWarning == null ) {
      return null;
    }

    CardRiskReason cardRiskReason;

    switch ( cardWarning ) {
      case NONE:
        cardRiskReason = CardRiskReason.NONE;
        break;
      case SUSPICIOUS_ACTIVITY:
        cardRiskReason = CardRiskReason.SUSPICIOUS_ACTIVITY;
        break;
      case NEGATIVE_BALANCE:
        cardRiskReason = CardRiskReason.NEGATIVE_BALANCE;
        break;
      case EXPIRED_SOON:
        cardRiskReason = CardRiskReason.EXPIRED_SOON;
        break;
      case FRAUD:
        cardRiskReason = CardRiskReason.FRAUD;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + cardWarning );
    }

    return cardRiskReason;
  }

  /**
   * Reverse of toCardWarningEntity. Only the same five risk reasons are accepted, and any other
   * stored constant makes the whole row fail to load.
   */
  public CardWarning toCardWarning(CardRiskReason cardRiskReason) {
    if ( cardRiskReason == null ) {
      return null;
    }

    CardWarning cardWarning;

    switch ( cardRiskReason ) {
      case NONE:
        cardWarning = CardWarning.NONE;
        break;
      case SUSPICIOUS_ACTIVITY:
        cardWarning = CardWarning.SUSPICIOUS_ACTIVITY;
        break;
      case NEGATIVE_BALANCE:
        cardWarning = CardWarning.NEGATIVE_BALANCE;
        break;
      case EXPIRED_SOON:
        cardWarning = CardWarning.EXPIRED_SOON;
        break;
      case FRAUD:
        cardWarning = CardWarning.FRAUD;
        break;
      default:
        throw new IllegalArgumentException( "Unexpected enum constant: " + cardRiskReason );
    }

    return cardWarning;
  }

  /**
   * Builds a fresh CardActionsEntity and converts each of the eight action slots with
   * actionsMapper.toEntity. A null slot is skipped, so a card with only block set yields an entity
   * with only block filled in. A null input returns null.
   */
  public CardActionsEntity toActionsEntity(CardActions cardActions) {
    if ( cardActions == null ) {
      return null;
    }

    CardActionsEntity cardActionsEntity = new CardActionsEntity();

    if ( cardActions.getActivate() != null ) {
      cardActionsEntity.setActivate( actionsMapper.toEntity( cardActions.getActivate() ) );
    }
    if ( cardActions.getBlock() != null ) {
      cardActionsEntity.setBlock( actionsMapper.toEntity( cardActions.getBlock() ) );
    }
    if ( cardActions.getUnblock() != null ) {
      cardActionsEntity.setUnblock( actionsMapper.toEntity( cardActions.getUnblock() ) );
    }
    if ( cardActions.getReissue() != null ) {
      cardActionsEntity.setReissue( actionsMapper.toEntity( cardActions.getReissue() ) );
    }
    if ( cardActions.getClose() != null ) {
      cardActionsEntity.setClose( actionsMapper.toEntity( cardActions.getClose() ) );
    }
    if ( cardActions.getGetDetails() != null ) {
      cardActionsEntity.setGetDetails( actionsMapper.toEntity( cardActions.getGetDetails() ) );
    }
    if ( cardActions.getGetPin() != null ) {
      cardActionsEntity.setGetPin( actionsMapper.toEntity( cardActions.getGetPin() ) );
    }
    if ( cardActions.getWithdrawFundsToAccount() != null ) {
      cardActionsEntity.setWithdrawFundsToAccount( actionsMapper.toEntity( cardActions.getWithdrawFundsToAccount() ) );
    }

    return cardActionsEntity;
  }

  /**
   * Reverse of toActionsEntity. Each of the eight slots goes through actionsMapper.toAction, null
   * slots are skipped, and a null input returns null.
   */
  public CardActions toCardActions(CardActionsEntity cardActionsEntity) {
    if ( cardActionsEntity == null ) {
      return null;
    }

    CardActions cardActions = new CardActions();

    if ( cardActionsEntity.getActivate() != null ) {
      cardActions.setActivate( actionsMapper.toAction( cardActionsEntity.getActivate() ) );
    }
    if ( cardActionsEntity.getBlock() != null ) {
      cardActions.setBlock( actionsMapper.toAction( cardActionsEntity.getBlock() ) );
    }
    if ( cardActionsEntity.getUnblock() != null ) {
      cardActions.setUnblock( actionsMapper.toAction( cardActionsEntity.getUnblock() ) );
    }
    if ( cardActionsEntity.getReissue() != null ) {
      cardActions.setReissue( actionsMapper.toAction( cardActionsEntity.getReissue() ) );
    }
    if ( cardActionsEntity.getClose() != null ) {
      cardActions.setClose( actionsMapper.toAction( cardActionsEntity.getClose() ) );
    }
    if ( cardActionsEntity.getGetDetails() != null ) {
      cardActions.setGetDetails( actionsMapper.toAction( cardActionsEntity.getGetDetails() ) );
    }
    if ( cardActionsEntity.getGetPin() != null ) {
      cardActions.setGetPin( actionsMapper.toAction( cardActionsEntity.getGetPin() ) );
    }
    if ( cardActionsEntity.getWithdrawFundsToAccount() != null ) {
      cardActions.setWithdrawFundsToAccount( actionsMapper.toAction( cardActionsEntity.getWithdrawFundsToAccount() ) );
    }

    // The result is always a new CardActions, even when every slot was null, so the caller can
    // tell an empty actions set from a missing one.
    return cardActions;
  }
}
