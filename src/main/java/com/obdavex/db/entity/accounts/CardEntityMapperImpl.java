/*
 * Converts cards in both directions between the domain Card model and the CardEntity used for
 * storage. It also converts the enums for a card's state, block reason, brand, type, kind and
 * flags. cardToEntity and entityToCard each build a new target and copy each field by name when
 * the source value is non-null. They hand nested invoice info and actions to helper mappers and
 * finish by calling a superclass hook. The nested actions go through cardActionsToEntity and
 * toCardActions, which send each of the five action slots to the actions mapper. Each enum method
 * maps constants of the same name one to one, returns null for null, and throws on a constant it
 * has no case for.
 */
package com.obdavex.db.entity.accounts;

import com.obdavex.core.components.mapper.DateTimeMapping;
import com.obdavex.db.entity.accounts.actions.ActionsEntityMapper;
import com.obdavex.db.entity.accounts.awaitingPaymentInfo.InvoiceInfoEntityMapper;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CardBrand;

import org.mapstruct.factory.Mappers;

public class CardEntityMapperImpl extends CardEntityMapper {

    /**
     * Mappers.getMapper looks up this helper once when the object is built, and both directions
     * reuse the instance for the awaiting-payment invoice info.
     */
    private final InvoiceInfoEntityMapper invoiceInfoEntityMapper = Mappers.getMapper( InvoiceInfoEntityMapper.class );
    /**
     * Used only by cardActionsToEntity and toCardActions, once for each non-null action slot.
     */
    private final com.obdavex.db.entity.accounts.actions.ActionsEntityMapper actionsEntityMapper = Mappers.getMapper( ActionsEntityMapper.class );
    /**
     * Used only when reading an entity: entityToCard turns the stored expiry date back into the
     * model's date-time value with it, while the opposite direction calls toDate() on the model
     * value directly.
     */
    private final DateTimeMapping dateTimeMapping = Mappers.getMapper(DateTimeMapping.class);

    /**
     * Returns null for a null card. Each field except position is copied only when non-null, so a
     * null in the model leaves the new entity's initial value in place instead of writing null.
     * For example, a card with a name but no number gives an entity whose name is set and whose
     * number was never touched.
     */
    @Override
    public CardEntity cardToEntity(Card card) {
        if ( card == null ) {
            return null;
        }

        CardEntity cardEntity = new CardEntity();

        if ( card.getId() != null ) {
            cardEntity.setId( card.getId() );
        }
        if ( card.getName() != null ) {
            cardEntity.setName( card.getName() );
        }
        // Position is copied with no null check, unlike the fields around it, so the model's value
        // always reaches the entity.
        cardEntity.setPosition( card.getPosition() );
        if ( card.getNumber() != null ) {
            cardEntity.setNumber( card.getNumber() );
        }
        if ( card.getCurrency() != null ) {
            cardEntity.setCurrency( card.getCurrency() );
        }
        if ( card.getBalance() != null ) {
            cardEntity.setBalance( card.getBalance() );
        }
        if ( card.getHolderName() != null ) {
            cardEntity.setHolderName( card.getHolderName() );
        }
        // The model's expiry value is converted with its own toDate(), which gives the entity's
        // stored date type.
        if ( card.getExpiryDate() != null ) {
            cardEntity.setExpiryDate( card.getExpiryDate().toDate() );
        }
        // Nested invoice info goes through its own mapper instead of being copied by reference, so
        // the entity holds an object of the entity-side type.
        if ( card.getAwaitingPaymentInfo() != null ) {
            cardEntity.setAwaitingPaymentInfo( invoiceInfoEntityMapper.toEntity( card.getAwaitingPaymentInfo() ) );
        }
        if ( card.getActions() != null ) {
            cardEntity.setActions( cardActionsToEntity( card.getActions() ) );
        }

        // Runs after every field has been copied and receives both the source card and the filled
        // entity, so values the hook sets are not overwritten by the copying above.
        afterMapToEntity( card, cardEntity );

        return cardEntity;
    }

    /**
     * Mirror of cardToEntity: null in gives null out, fields follow the same copy-if-non-null
     * rule, and position is again copied unconditionally.
     */
    @Override
    public Card entityToCard(CardEntity cardEntity) {
        if ( cardEntity == null ) {
            return null;
        }

        Card card = new Card();

        if ( cardEntity.getId() != null ) {
            card.setId( cardEntity.getId() );
        }
        if ( cardEntity.getName() != null ) {
            card.setName( cardEntity.getName() );
        }
        card.setPosition( cardEntity.getPosition() );
        if ( cardEntity.getNumber() != null ) {
            card.setNumber( cardEntity.getNumber() );
        }
        if ( cardEntity.getCurrency() != null ) {
            card.setCurrency( cardEntity.getCurrency() );
        }
        if ( cardEntity.getBalance() != null ) {
            card.setBalance( cardEntity.getBalance() );
        }
        if ( cardEntity.getHolderName() != null ) {
            card.setHolderName( cardEntity.getHolderName() );
        }
        // The stored date goes through dateTimeMapping.toDateTime to become the model's date-time
        // value.
        if ( cardEntity.getExpiryDate() != null ) {
            card.setExpiryDate( dateTimeMapping.toDateTime( cardEntity.getExpiryDate() ) );
        }
        if ( cardEntity.getAwaitingPaymentInfo() != null ) {
            card.setAwaitingPaymentInfo( invoiceInfoEntityMapper.toModel( cardEntity.getAwaitingPaymentInfo() ) );
        }
        // toCardActions rebuilds the model actions slot by slot through the actions mapper.
        if ( cardEntity.getActions() != null ) {
            card.setActions( toCardActions( cardEntity.getActions() ) );
        }

        // Called last for the same reason as afterMapToEntity: it sees a complete model, and
        // nothing after it overwrites its changes.
        afterMapToModel( cardEntity, card );

        return card;
    }

    /**
     * The two enums share the simple name CardState, so the model one is written fully qualified
     * and the bare name means the type in this package. Constants map by name; for example, model
     * NOT_ACTIVATED becomes entity NOT_ACTIVATED.
     */
    @Override
    public CardState cardFieldToEntity(com.obdavex.model.accounts.CardState cardField) {
        if ( cardField == null ) {
            return null;
        }

        CardState cardState;

        switch ( cardField ) {
            case UNFINISHED: cardState = CardState.UNFINISHED;
                break;
            case AWAITING_PAYMENT: cardState = CardState.AWAITING_PAYMENT;
                break;
            case REQUESTED: cardState = CardState.REQUESTED;
                break;
            case NOT_ACTIVATED: cardState = CardState.NOT_ACTIVATED;
                break;
            case ACTIVE: cardState = CardState.ACTIVE;
                break;
            case CLOSED: cardState = CardState.CLOSED;
                break;
            case BLOCKED: cardState = CardState.BLOCKED;
                break;
            case UNKNOWN: cardState = CardState.UNKNOWN;
                break;
            // A model constant without a case here lands in default and throws
            // IllegalArgumentException rather than returning null. Adding a constant to either
            // enum therefore needs a matching case in this method and its inverse.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardField );
        }

        return cardState;
    }

    /**
     * Inverse of cardFieldToEntity: entity CardState becomes model CardState name for name, and
     * null gives null.
     */
    @Override
    public com.obdavex.model.accounts.CardState entityToCardField(CardState cardStatusEntity) {
        if ( cardStatusEntity == null ) {
            return null;
        }

        com.obdavex.model.accounts.CardState cardState;

        switch ( cardStatusEntity ) {
            case UNFINISHED: cardState = com.obdavex.model.accounts.CardState.UNFINISHED;
                break;
            case AWAITING_PAYMENT: cardState = com.obdavex.model.accounts.CardState.AWAITING_PAYMENT;
                break;
            case REQUESTED: cardState = com.obdavex.model.accounts.CardState.REQUESTED;
                break;
            case NOT_ACTIVATED: cardState = com.obdavex.model.accounts.CardState.NOT_ACTIVATED;
                break;
            case ACTIVE: cardState = com.obdavex.model.accounts.CardState.ACTIVE;
                break;
            case CLOSED: cardState = com.obdavex.model.accounts.CardState.CLOSED;
                break;
            case BLOCKED: cardState = com.obdavex.model.accounts.CardState.BLOCKED;
                break;
            case UNKNOWN: cardState = com.obdavex.model.accounts.CardState.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardStatusEntity );
        }

        return cardState;
    }

    /**
     * Maps entity BlockReason to the model constant of the same name; for instance,
     * PIN_TRIES_EXCEEDED maps to model PIN_TRIES_EXCEEDED. NONE is an ordinary constant that maps
     * to model NONE, distinct from a null input, which returns null.
     */
    @Override
    public com.obdavex.model.accounts.BlockReason entityToCardOption(BlockReason blockReasonEntity) {
        if ( blockReasonEntity == null ) {
            return null;
        }

        com.obdavex.model.accounts.BlockReason blockReason;

        switch ( blockReasonEntity ) {
            case NONE: blockReason = com.obdavex.model.accounts.BlockReason.NONE;
                break;
            case COMPLIANCE: blockReason = com.obdavex.model.accounts.BlockReason.COMPLIANCE;
                break;
            case POSSIBLE_FRAUD: blockReason = com.obdavex.model.accounts.BlockReason.POSSIBLE_FRAUD;
                break;
            case FRAUD: blockReason = com.obdavex.model.accounts.BlockReason.FRAUD;
                break;
            case SUPPORT: blockReason = com.obdavex.model.accounts.BlockReason.SUPPORT;
                break;
            case PIN_TRIES_EXCEEDED: blockReason = com.obdavex.model.accounts.BlockReason.PIN_TRIES_EXCEEDED;
                break;
            case CVV_TRIES_EXCEEDED: blockReason = com.obdavex.model.accounts.BlockReason.CVV_TRIES_EXCEEDED;
                break;
            case EXPIRED: blockReason = com.obdavex.model.accounts.BlockReason.EXPIRED;
                break;
            case LOST: blockReason = com.obdavex.model.accounts.BlockReason.LOST;
                break;
            case STOLEN: blockReason = com.obdavex.model.accounts.BlockReason.STOLEN;
                break;
            case BY_USER: blockReason = com.obdavex.model.accounts.BlockReason.BY_USER;
                break;
            case INSUFFICIENT_FUNDS: blockReason = com.obdavex.model.accounts.BlockReason.INSUFFICIENT_FUNDS;
                break;
            case UNKNOWN: blockReason = com.obdavex.model.accounts.BlockReason.UNKNOWN;
                break;
            // Any entity constant without a case throws here rather than falling back to UNKNOWN.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + blockReasonEntity );
        }

        return blockReason;
    }

    /**
     * Inverse of entityToCardOption. Its case list must stay in step with that method so that a
     * block reason survives a round trip unchanged.
     */
    @Override
    public BlockReason cardOptionToEntity(com.obdavex.model.accounts.BlockReason blockReason) {
        if ( blockReason == null ) {
            return null;
        }

        BlockReason blockReasonEntity;

        switch ( blockReason ) {
            case NONE: blockReasonEntity = BlockReason.NONE;
                break;
            case COMPLIANCE: blockReasonEntity = BlockReason.COMPLIANCE;
                break;
            case POSSIBLE_FRAUD: blockReasonEntity = BlockReason.POSSIBLE_FRAUD;
                break;
            case FRAUD: blockReasonEntity = BlockReason.FRAUD;
                break;
            case SUPPORT: blockReasonEntity = BlockReason.SUPPORT;
                break;
            case PIN_TRIES_EXCEEDED: blockReasonEntity = BlockReason.PIN_TRIES_EXCEEDED;
                break;
            case CVV_TRIES_EXCEEDED: blockReasonEntity = BlockReason.CVV_TRIES_EXCEEDED;
                break;
            case EXPIRED: blockReasonEntity = BlockReason.EXPIRED;
                break;
            case LOST: blockReasonEntity = BlockReason.LOST;
                break;
            case STOLEN: blockReasonEntity = BlockReason.STOLEN;
                break;
            case BY_USER: blockReasonEntity = BlockReason.BY_USER;
                break;
            case INSUFFICIENT_FUNDS: blockReasonEntity = BlockReason.INSUFFICIENT_FUNDS;
                break;
            case UNKNOWN: blockReasonEntity = BlockReason.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + blockReason );
        }

        return blockReasonEntity;
    }

    /**
     * Takes the CardBrand imported from the model package and maps it by name: VISA to VISA,
     * MASTERCARD to MASTERCARD, UNKNOWN to UNKNOWN. Null returns null.
     */
    @Override
    public CardBrandEntity cardStatusToEntity(CardBrand cardBrand) {
        if ( cardBrand == null ) {
            return null;
        }

        CardBrandEntity brand;

        switch ( cardBrand ) {
            case VISA: brand = CardBrandEntity.VISA;
                break;
            case MASTERCARD: brand = CardBrandEntity.MASTERCARD;
                break;
            case UNKNOWN: brand = CardBrandEntity.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardBrand );
        }

        return brand;
    }

    /**
     * Inverse of cardStatusToEntity: CardBrandEntity back to the model CardBrand.
     */
    @Override
    public CardBrand entityToCardStatus(CardBrandEntity brand) {
        if ( brand == null ) {
            return null;
        }

        CardBrand accountEntityCardBrand;

        switch ( brand ) {
            case VISA: accountEntityCardBrand = CardBrand.VISA;
                break;
            case MASTERCARD: accountEntityCardBrand = CardBrand.MASTERCARD;
            break;
            case UNKNOWN: accountEntityCardBrand = CardBrand.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + brand );
        }

        return accountEntityCardBrand;
    }

    /**
     * Maps model CardType to AccountCardType. VIRTUAL, PLASTIC and UNKNOWN go to the constant of
     * the same name, and any other value throws.
     */
    @Override
    public AccountCardType cardSubtypeToEntity(com.obdavex.model.accounts.CardType type) {
        if ( type == null ) {
            return null;
        }

        AccountCardType cardType;

        switch ( type ) {
            case VIRTUAL: cardType = AccountCardType.VIRTUAL;
                break;
            case PLASTIC: cardType = AccountCardType.PLASTIC;
                break;
            case UNKNOWN: cardType = AccountCardType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + type );
        }

        return cardType;
    }

    /**
     * Inverse of cardSubtypeToEntity: AccountCardType back to the model CardType.
     */
    @Override
    public com.obdavex.model.accounts.CardType entityToCardType(AccountCardType cardType) {
        if ( cardType == null ) {
            return null;
        }

        com.obdavex.model.accounts.CardType subtype;

        switch ( cardType ) {
            case VIRTUAL: subtype = com.obdavex.model.accounts.CardType.VIRTUAL;
                break;
            case PLASTIC: subtype = com.obdavex.model.accounts.CardType.PLASTIC;
                break;
            case UNKNOWN: subtype = com.obdavex.model.accounts.CardType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardType );
        }

        return subtype;
    }

    /**
     * Maps model CardKind to CardKindEntity by name, e.g. DEBIT becomes CardKindEntity.DEBIT; null
     * returns null.
     */
    @Override
    public CardKindEntity cardDetailToEntity(com.obdavex.model.accounts.CardKind cardKind) {
        if ( cardKind == null ) {
            return null;
        }

        CardKindEntity detail;

        switch ( cardKind ) {
            case PREPAID: detail = CardKindEntity.PREPAID;
                break;
            case DEBIT: detail = CardKindEntity.DEBIT;
                break;
            case CREDIT: detail = CardKindEntity.CREDIT;
                break;
            case UNKNOWN: detail = CardKindEntity.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardKind );
        }

        return detail;
    }

    /**
     * Inverse of cardDetailToEntity: CardKindEntity back to the model CardKind.
     */
    @Override
    public com.obdavex.model.accounts.CardKind entityToCardKind(CardKindEntity cardKindEntity) {
        if ( cardKindEntity == null ) {
            return null;
        }

        com.obdavex.model.accounts.CardKind kind;

        switch ( cardKindEntity ) {
            case PREPAID: kind = com.obdavex.model.accounts.CardKind.PREPAID;
                break;
            case DEBIT: kind = com.obdavex.model.accounts.CardKind.DEBIT;
                break;
            case CREDIT: kind = com.obdavex.model.accounts.CardKind.CREDIT;
                break;
            case UNKNOWN: kind = com.obdavex.model.accounts.CardKind.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardKindEntity );
        }

        return kind;
    }

    /**
     * Maps model CardFlag to CardFlagEntity by name. FRAUD here is a constant of a different enum
     * from BlockReason.FRAUD, so the two are not interchangeable even though the names match.
     */
    @Override
    public CardFlagEntity cardLimitToEntity(com.obdavex.model.accounts.CardFlag cardFlag) {
        if ( cardFlag == null ) {
            return null;
        }

        CardFlagEntity cardFlagEntity;

        switch ( cardFlag ) {
            case NONE: cardFlagEntity = CardFlagEntity.NONE;
                break;
            case SUSPICIOUS_ACTIVITY: cardFlagEntity = CardFlagEntity.SUSPICIOUS_ACTIVITY;
                break;
            case NEGATIVE_BALANCE: cardFlagEntity = CardFlagEntity.NEGATIVE_BALANCE;
                break;
            case EXPIRED_SOON: cardFlagEntity = CardFlagEntity.EXPIRED_SOON;
                break;
            case FRAUD: cardFlagEntity = CardFlagEntity.FRAUD;
                break;
            // The cases here include no UNKNOWN constant, so an unlisted flag has nothing to fall
            // back to and throws.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardFlag );
        }

        return cardFlagEntity;
    }

    /**
     * Inverse of cardLimitToEntity: CardFlagEntity back to the model CardFlag.
     */
    @Override
    public com.obdavex.model.accounts.CardFlag entityToCardFlag(CardFlagEntity cardFlagEntity) {
        if ( cardFlagEntity == null ) {
            return null;
        }

        com.obdavex.model.accounts.CardFlag cardFlag;

        switch ( cardFlagEntity ) {
            case NONE: cardFlag = com.obdavex.model.accounts.CardFlag.NONE;
                break;
            case SUSPICIOUS_ACTIVITY: cardFlag = com.obdavex.model.accounts.CardFlag.SUSPICIOUS_ACTIVITY;
                break;
            case NEGATIVE_BALANCE: cardFlag = com.obdavex.model.accounts.CardFlag.NEGATIVE_BALANCE;
                break;
            case EXPIRED_SOON: cardFlag = com.obdavex.model.accounts.CardFlag.EXPIRED_SOON;
                break;
            case FRAUD: cardFlag = com.obdavex.model.accounts.CardFlag.FRAUD;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardFlagEntity );
        }

        return cardFlag;
    }

    /**
     * Called from cardToEntity. A non-null holder always yields a new entity: if all five slots
     * are null, the result is an empty CardActionsEntity rather than null.
     */
    public com.obdavex.db.entity.accounts.actions.CardActionsEntity cardActionsToEntity(com.obdavex.model.accounts.CardActions cardActions) {
        if ( cardActions == null ) {
            return null;
        }

        com.obdavex.db.entity.accounts.actions.CardActionsEntity cardActionsEntity = new com.obdavex.db.entity.accounts.actions.CardActionsEntity();

        // Each slot goes through actionsEntityMapper.toEntity on its own; a null slot is skipped
        // and stays at the new entity's initial value.
        if ( cardActions.getActivateAction() != null ) {
            cardActionsEntity.setActivateAction( actionsEntityMapper.toEntity( cardActions.getActivateAction() ) );
        }
        if ( cardActions.getBlockAction() != null ) {
            cardActionsEntity.setBlockAction( actionsEntityMapper.toEntity( cardActions.getBlockAction() ) );
        }
        if ( cardActions.getUnblockAction() != null ) {
            cardActionsEntity.setUnblockAction( actionsEntityMapper.toEntity( cardActions.getUnblockAction() ) );
        }
        if ( cardActions.getCloseAction() != null ) {
            cardActionsEntity.setCloseAction( actionsEntityMapper.toEntity( cardActions.getCloseAction() ) );
        }
        if ( cardActions.getPinAction() != null ) {
            cardActionsEntity.setPinAction( actionsEntityMapper.toEntity( cardActions.getPinAction() ) );
        }

        return cardActionsEntity;
    }

    /**
     * Reverse of cardActionsToEntity, called from entityToCard. Each non-null entity slot becomes
     * a model action through actionsEntityMapper.toModel, and a non-null holder with every slot
     * null still gives an empty CardActions rather than null.
     */
    public com.obdavex.model.accounts.CardActions toCardActions(com.obdavex.db.entity.accounts.actions.CardActionsEntity cardActionsEntity) {
        if ( cardActionsEntity == null ) {
            return null;
        }

        com.obdavex.model.accounts.CardActions cardActions = new com.obdavex.model.accounts.CardActions();

        if ( cardActionsEntity.getActivateAction() != null ) {
            cardActions.setActivateAction( actionsEntityMapper.toModel( cardActionsEntity.getActivateAction() ) );
        }
        if ( cardActionsEntity.getBlockAction() != null ) {
            cardActions.setBlockAction( actionsEntityMapper.toModel( cardActionsEntity.getBlockAction() ) );
        }
        if ( cardActionsEntity.getUnblockAction() != null ) {
            cardActions.setUnblockAction( actionsEntityMapper.toModel( cardActionsEntity.getUnblockAction() ) );
        }
        if ( cardActionsEntity.getCloseAction() != null ) {
            cardActions.setCloseAction( actionsEntityMapper.toModel( cardActionsEntity.getCloseAction() ) );
        }
        if ( cardActionsEntity.getPinAction() != null ) {
            cardActions.setPinAction( actionsEntityMapper.toModel( cardActionsEntity.getPinAction() ) );
        }

        return cardActions;
    }
}
