/*
 * Converts account data in both directions between the model types (Account, Balance, card and
 * balance action sets, and the status, type, reason and warning enums) and their storage entities,
 * whose card lists are RealmLists. Object mappers null-check the source, create a fresh target,
 * copy each non-null value through a setter and hand nested values to helper mappers; enum mappers
 * translate constant by constant. Account conversions end by calling the afterMapToEntity or
 * afterMapToModel hook inherited from AccountEntityMapper, which fills the enum-derived fields the
 * copy leaves out. Card lists go element by element through CardEntityMapper.
 */
package com.obdavex.db.entity.accounts;

import com.obdavex.core.components.mapper.DateTimeMapping;
import com.obdavex.db.entity.accounts.actions.ActionsEntityMapper;
import com.obdavex.db.entity.accounts.actions.BalanceActionsEntity;
import com.obdavex.db.entity.accounts.actions.CardActionsEntity;
import com.obdavex.db.entity.accounts.balance.BalanceEntityMapper;
import com.obdavex.db.entity.accounts.swiftInfo.SwiftInfoEntityMapper;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.AccountType;
import com.obdavex.model.accounts.Balance;
import com.obdavex.model.accounts.BalanceActions;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CardActions;
import com.obdavex.model.accounts.StatusReason;
import com.obdavex.model.accounts.Warning;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class AccountEntityMapperImpl extends AccountEntityMapper {

    /**
     * Helper mappers are fetched once per instance through Mappers.getMapper and reused by every
     * call; the nested values handed to them are not converted by this class itself.
     */
    private final BalanceEntityMapper balanceEntityMapper = Mappers.getMapper(BalanceEntityMapper.class);
    private final SwiftInfoEntityMapper swiftInfoEntityMapper = Mappers.getMapper(SwiftInfoEntityMapper.class);
    private final CardEntityMapper cardEntityMapper = Mappers.getMapper(CardEntityMapper.class);
    private final ActionsEntityMapper actionsEntityMapper = Mappers.getMapper(ActionsEntityMapper.class);
    /**
     * Used only in entityToAccount and entityToBalance; the model-to-entity methods call toDate()
     * on the model value instead.
     */
    private final DateTimeMapping dateTimeMapping = Mappers.getMapper(DateTimeMapping.class);

    /**
     * Returns null for a null account. Otherwise each value is copied only when non-null, so a
     * missing value leaves the new entity's default in place rather than setting it to null.
     */
    @Override
    public AccountEntity accountToEntity(Account source) {
        if ( source == null ) {
            return null;
        }

        AccountEntity accountEntity = new AccountEntity();

        if ( source.a() != null ) {
            accountEntity.a( source.a() );
        }
        if ( source.b() != null ) {
            accountEntity.b( source.b() );
        }
        if ( source.d() != null ) {
            // This nested value is converted by balanceEntityMapper, not by this class's
            // balanceToEntity.
            accountEntity.a( balanceEntityMapper.a( source.d() ) );
        }
        if ( source.c() != null ) {
            // The model value is converted with toDate() before storing, because the entity setter
            // takes the converted form.
            accountEntity.a( source.c().toDate() );
        }
        if ( source.p() != null ) {
            accountEntity.b( source.p().toDate() );
        }
        if ( source.m() != null ) {
            accountEntity.c( source.m() );
        }
        if ( source.l() != null ) {
            accountEntity.d( source.l() );
        }
        if ( source.o() != null ) {
            accountEntity.a( swiftInfoEntityMapper.a( source.o() ) );
        }
        // cardsToEntity returns null only for a null list, so an absent card list leaves the
        // entity's list unset while an empty one stores an empty RealmList.
        RealmList<CardEntity> cards = cardsToEntity( source.e() );
        if ( cards != null ) {
            accountEntity.a( cards );
        }
        if ( source.g() != null ) {
            // Converted slot by slot into a new CardActionsEntity by cardActionsToEntity below.
            accountEntity.a( cardActionsToEntity( source.g() ) );
        }
        if ( source.n() != null ) {
            accountEntity.e( source.n() );
        }
        // The hook runs after all plain copies, so the four enum-derived fields it sets, which the
        // abstract mapping marks as ignored, are filled on the finished entity; without this call
        // they would stay unset.
        afterMapToEntity( source, accountEntity );

        return accountEntity;
    }

    /**
     * Mirror of accountToEntity: null in gives null out, and only non-null stored values are
     * copied onto the new Account.
     */
    @Override
    public Account entityToAccount(AccountEntity source) {
        if ( source == null ) {
            return null;
        }

        Account account = new Account();

        if ( source.b() != null ) {
            account.b( source.b() );
        }
        if ( source.c() != null ) {
            account.c( source.c() );
        }
        if ( source.f() != null ) {
            account.a( balanceEntityMapper.a( source.f() ) );
        }
        // Converted through dateTimeMapping rather than copied as is.
        if ( source.g() != null ) {
            account.a( dateTimeMapping.a( source.g() ) );
        }
        if ( source.o() != null ) {
            account.a( entityToCardActions( source.o() ) );
        }
        if ( source.j() != null ) {
            account.d( source.j() );
        }
        if ( source.i() != null ) {
            account.e( source.i() );
        }
        if ( source.p() != null ) {
            account.f( source.p() );
        }
        if ( source.k() != null ) {
            account.a( swiftInfoEntityMapper.a( source.k() ) );
        }
        if ( source.h() != null ) {
            account.b( dateTimeMapping.a( source.h() ) );
        }
        // entityToCards mirrors cardsToEntity: a null RealmList leaves the account's cards unset,
        // an empty one gives an empty list.
        List<Card> cards = entityToCards( source.n() );
        if ( cards != null ) {
            account.a( cards );
        }
        // Fills type, status, reason and warning last, from the stored values, because the copy
        // above skips those four targets.
        afterMapToModel( source, account );

        return account;
    }

    /**
     * Returns null for null input. The abstract mapping marks the cards target as ignored, so none
     * of the copies below sets it, and no after-mapping hook runs for balances.
     */
    @Override
    public Balance entityToBalance(BalanceEntity source) {
        if ( source == null ) {
            return null;
        }

        Balance balance = new Balance();

        if ( source.b() != null ) {
            balance.b( source.b() );
        }
        if ( source.c() != null ) {
            balance.c( source.c() );
        }
        if ( source.d() != null ) {
            balance.a( balanceEntityMapper.a( source.d() ) );
        }
        if ( source.e() != null ) {
            balance.a( dateTimeMapping.a( source.e() ) );
        }
        if ( source.f() != null ) {
            balance.d( source.f() );
        }
        if ( source.g() != null ) {
            balance.a( entityToBalanceActions( source.g() ) );
        }

        return balance;
    }

    /**
     * Reverse of entityToBalance for the values shown: non-null ones are copied, the date-bearing
     * one through toDate(), the actions through balanceActionsToEntity.
     */
    @Override
    public BalanceEntity balanceToEntity(Balance source) {
        if ( source == null ) {
            return null;
        }

        BalanceEntity balanceEntity = new BalanceEntity();

        if ( source.a() != null ) {
            balanceEntity.a( source.a() );
        }
        if ( source.b() != null ) {
            balanceEntity.b( source.b() );
        }
        if ( source.d() != null ) {
            balanceEntity.a( balanceEntityMapper.a( source.d() ) );
        }
        if ( source.c() != null ) {
            balanceEntity.a( source.c().toDate() );
        }
        if ( source.g() != null ) {
            balanceEntity.c( source.g() );
        }
        if ( source.h() != null ) {
            balanceEntity.a( balanceActionsToEntity( source.h() ) );
        }

        return balanceEntity;
    }

    /**
     * Translates each entity constant to the model constant of the same name, e.g. SUSPENDED maps
     * to SUSPENDED; null gives null. The default branch is reached only by a constant without a
     * case here, such as one added to the enum later, and throws IllegalArgumentException naming
     * it.
     */
    @Override
    public com.obdavex.model.accounts.AccountStatus entityToAccountStatus(AccountStatusEntity entityStatus) {
        if ( entityStatus == null ) {
            return null;
        }

        com.obdavex.model.accounts.AccountStatus accountStatus;

        switch ( entityStatus ) {
            case ACTIVE: accountStatus = com.obdavex.model.accounts.AccountStatus.ACTIVE;
                break;
            case SUSPENDED: accountStatus = com.obdavex.model.accounts.AccountStatus.SUSPENDED;
                break;
            case CLOSED: accountStatus = com.obdavex.model.accounts.AccountStatus.CLOSED;
                break;
            case UNKNOWN: accountStatus = com.obdavex.model.accounts.AccountStatus.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + entityStatus );
        }

        return accountStatus;
    }

    /**
     * Inverse of entityToAccountStatus over the same four constants; a constant with no case
     * throws instead of falling back to UNKNOWN.
     */
    @Override
    public AccountStatusEntity accountStatusToEntity(com.obdavex.model.accounts.AccountStatus accountStatus) {
        if ( accountStatus == null ) {
            return null;
        }

        AccountStatusEntity entityStatus;

        switch ( accountStatus ) {
            case ACTIVE: entityStatus = AccountStatusEntity.ACTIVE;
                break;
            case SUSPENDED: entityStatus = AccountStatusEntity.SUSPENDED;
                break;
            case CLOSED: entityStatus = AccountStatusEntity.CLOSED;
                break;
            case UNKNOWN: entityStatus = AccountStatusEntity.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountStatus );
        }

        return entityStatus;
    }

    /**
     * Maps the three type constants by name; a stored UNKNOWN stays UNKNOWN, and a constant with
     * no case throws.
     */
    @Override
    public AccountType entityToAccountType(AccountTypeEntity entityAccountType) {
        if ( entityAccountType == null ) {
            return null;
        }

        AccountType accountType;

        switch ( entityAccountType ) {
            case PERSONAL: accountType = AccountType.PERSONAL;
                break;
            case VIRTUAL: accountType = AccountType.VIRTUAL;
                break;
            case UNKNOWN: accountType = AccountType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + entityAccountType );
        }

        return accountType;
    }

    /**
     * Inverse of entityToAccountType; adding a constant to either enum needs a matching case in
     * both methods, or converting it will throw.
     */
    @Override
    public AccountTypeEntity accountTypeToEntity(AccountType accountType) {
        if ( accountType == null ) {
            return null;
        }

        AccountTypeEntity entityAccountType;

        switch ( accountType ) {
            case PERSONAL: entityAccountType = AccountTypeEntity.PERSONAL;
                break;
            case VIRTUAL: entityAccountType = AccountTypeEntity.VIRTUAL;
                break;
            case UNKNOWN: entityAccountType = AccountTypeEntity.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountType );
        }

        return entityAccountType;
    }

    /**
     * Maps all eight reason constants by name, so passing a value through statusReasonToEntity and
     * back here returns the same constant, e.g. POSSIBLE_FRAUD.
     */
    @Override
    public StatusReason entityToStatusReason(StatusReasonEntity entityStatusReason) {
        if ( entityStatusReason == null ) {
            return null;
        }

        StatusReason statusReason;

        switch ( entityStatusReason ) {
            case NONE: statusReason = StatusReason.NONE;
                break;
            case COMPLIANCE: statusReason = StatusReason.COMPLIANCE;
                break;
            case POSSIBLE_FRAUD: statusReason = StatusReason.POSSIBLE_FRAUD;
                break;
            case FRAUD: statusReason = StatusReason.FRAUD;
                break;
            case SUPPORT: statusReason = StatusReason.SUPPORT;
                break;
            case INSUFFICIENT_FUNDS: statusReason = StatusReason.INSUFFICIENT_FUNDS;
                break;
            case USER: statusReason = StatusReason.USER;
                break;
            case UNKNOWN: statusReason = StatusReason.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + entityStatusReason );
        }

        return statusReason;
    }

    /**
     * Inverse of entityToStatusReason; null gives null.
     */
    @Override
    public StatusReasonEntity statusReasonToEntity(StatusReason statusReason) {
        if ( statusReason == null ) {
            return null;
        }

        StatusReasonEntity entityStatusReason;

        switch ( statusReason ) {
            case NONE: entityStatusReason = StatusReasonEntity.NONE;
                break;
            case COMPLIANCE: entityStatusReason = StatusReasonEntity.COMPLIANCE;
                break;
            case POSSIBLE_FRAUD: entityStatusReason = StatusReasonEntity.POSSIBLE_FRAUD;
                break;
            case FRAUD: entityStatusReason = StatusReasonEntity.FRAUD;
                break;
            case SUPPORT: entityStatusReason = StatusReasonEntity.SUPPORT;
                break;
            case INSUFFICIENT_FUNDS: entityStatusReason = StatusReasonEntity.INSUFFICIENT_FUNDS;
                break;
            case USER: entityStatusReason = StatusReasonEntity.USER;
                break;
            case UNKNOWN: entityStatusReason = StatusReasonEntity.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + statusReason );
        }

        return entityStatusReason;
    }

    /**
     * Only NONE, NO_CARDS, NEGATIVE_BALANCE and FRAUD have cases, with no UNKNOWN fallback, so any
     * other constant throws IllegalArgumentException.
     */
    @Override
    public Warning entityToWarning(WarningEntity entityWarning) {
        if ( entityWarning == null ) {
            return null;
        }

        Warning warning;

        switch ( entityWarning ) {
            case NONE: warning = Warning.NONE;
                break;
            case NO_CARDS: warning = Warning.NO_CARDS;
                break;
            case NEGATIVE_BALANCE: warning = Warning.NEGATIVE_BALANCE;
                break;
            case FRAUD: warning = Warning.FRAUD;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + entityWarning );
        }

        return warning;
    }

    /**
     * Inverse of entityToWarning over the same four constants.
     */
    @Override
    public WarningEntity warningToEntity(Warning warning) {
        if ( warning == null ) {
            return null;
        }

        WarningEntity entityWarning;

        switch ( warning ) {
            case NONE: entityWarning = WarningEntity.NONE;
                break;
            case NO_CARDS: entityWarning = WarningEntity.NO_CARDS;
                break;
            case NEGATIVE_BALANCE: entityWarning = WarningEntity.NEGATIVE_BALANCE;
                break;
            case FRAUD: entityWarning = WarningEntity.FRAUD;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + warning );
        }

        return entityWarning;
    }

    /**
     * Returns null for null input; otherwise builds a new CardActionsEntity and converts each of
     * the five action slots with actionsEntityMapper.a, leaving a null slot unset.
     */
    public CardActionsEntity cardActionsToEntity(CardActions cardActions) {
        if ( cardActions == null ) {
            return null;
        }

        CardActionsEntity cardActionsEntity = new CardActionsEntity();

        if ( cardActions.a() != null ) {
            cardActionsEntity.a( actionsEntityMapper.a( cardActions.a() ) );
        }
        if ( cardActions.b() != null ) {
            cardActionsEntity.b( actionsEntityMapper.a( cardActions.b() ) );
        }
        if ( cardActions.c() != null ) {
            cardActionsEntity.c( actionsEntityMapper.a( cardActions.c() ) );
        }
        if ( cardActions.d() != null ) {
            cardActionsEntity.d( actionsEntityMapper.a( cardActions.d() ) );
        }
        if ( cardActions.e() != null ) {
            cardActionsEntity.e( actionsEntityMapper.a( cardActions.e() ) );
        }

        return cardActionsEntity;
    }

    /**
     * Reverse of cardActionsToEntity, slot for slot: the value read from each getter goes to the
     * setter of the same name.
     */
    public CardActions entityToCardActions(CardActionsEntity cardActionsEntity) {
        if ( cardActionsEntity == null ) {
            return null;
        }

        CardActions cardActions = new CardActions();

        if ( cardActionsEntity.a() != null ) {
            cardActions.a( actionsEntityMapper.a( cardActionsEntity.a() ) );
        }
        if ( cardActionsEntity.b() != null ) {
            cardActions.b( actionsEntityMapper.a( cardActionsEntity.b() ) );
        }
        if ( cardActionsEntity.c() != null ) {
            cardActions.c( actionsEntityMapper.a( cardActionsEntity.c() ) );
        }
        if ( cardActionsEntity.d() != null ) {
            cardActions.d( actionsEntityMapper.a( cardActionsEntity.d() ) );
        }
        if ( cardActionsEntity.e() != null ) {
            cardActions.e( actionsEntityMapper.a( cardActionsEntity.e() ) );
        }

        return cardActions;
    }

    /**
     * Same pattern as cardActionsToEntity, over four action slots.
     */
    public BalanceActionsEntity balanceActionsToEntity(BalanceActions balanceActions) {
        if ( balanceActions == null ) {
            return null;
        }

        BalanceActionsEntity balanceActionsEntity = new BalanceActionsEntity();

        if ( balanceActions.a() != null ) {
            balanceActionsEntity.a( actionsEntityMapper.a( balanceActions.a() ) );
        }
        if ( balanceActions.b() != null ) {
            balanceActionsEntity.b( actionsEntityMapper.a( balanceActions.b() ) );
        }
        if ( balanceActions.c() != null ) {
            balanceActionsEntity.c( actionsEntityMapper.a( balanceActions.c() ) );
        }
        if ( balanceActions.d() != null ) {
            balanceActionsEntity.d( actionsEntityMapper.a( balanceActions.d() ) );
        }

        return balanceActionsEntity;
    }

    /**
     * Reverse of balanceActionsToEntity; null input gives null.
     */
    public BalanceActions entityToBalanceActions(BalanceActionsEntity balanceActionsEntity) {
        if ( balanceActionsEntity == null ) {
            return null;
        }

        BalanceActions balanceActions = new BalanceActions();

        if ( balanceActionsEntity.a() != null ) {
            balanceActions.a( actionsEntityMapper.a( balanceActionsEntity.a() ) );
        }
        if ( balanceActionsEntity.b() != null ) {
            balanceActions.b( actionsEntityMapper.a( balanceActionsEntity.b() ) );
        }
        if ( balanceActionsEntity.c() != null ) {
            balanceActions.c( actionsEntityMapper.a( balanceActionsEntity.c() ) );
        }
        if ( balanceActionsEntity.d() != null ) {
            balanceActions.d( actionsEntityMapper.a( balanceActionsEntity.d() ) );
        }

        return balanceActions;
    }

    /**
     * Keeps list order and size: a list of three cards becomes a RealmList of three entities, each
     * built by cardEntityMapper.cardToEntity, in the same order. Null in gives null out.
     */
    protected RealmList<CardEntity> cardsToEntity(List<Card> list) {
        if ( list == null ) {
            return null;
        }

        RealmList<CardEntity> realmList = new RealmList<CardEntity>();
        for ( Card card : list ) {
            realmList.add( cardEntityMapper.cardToEntity( card ) );
        }

        return realmList;
    }

    /**
     * Copies into a new ArrayList, so later changes to the returned list do not alter the
     * RealmList; elements come from cardEntityMapper.entityToCard in order.
     */
    protected List<Card> entityToCards(RealmList<CardEntity> list) {
        if ( list == null ) {
            return null;
        }

        List<Card> list1 = new ArrayList<Card>();
        for ( CardEntity cardEntity : list ) {
            list1.add( cardEntityMapper.entityToCard( cardEntity ) );
        }

        return list1;
    }
}
