/*
 * Converts account models to Room entity objects and back for three account kinds: fiat, crypto
 * and bonus. Each top-level method (both toEntity overloads, toFiatAccount, toCryptoAccount and
 * both map overloads) builds a fresh target and copies every non-null field. Nested parts go to
 * helpers: enum switches for status, block reason, warning and account type, per-slot action
 * copiers, address copiers, and seven MapStruct mappers held in fields for balances, bank details,
 * cards, single actions and currencies. The only state is those final mapper fields, so calls need
 * no set order. Each read method reads back exactly the fields its write method stores.
 */
package com.obdavex.storage.room.accounts;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.db.common.network.AccountFreezeReason;
import com.obdavex.db.common.network.DbAccountStatus;
import com.obdavex.db.common.network.BlockReason;
import com.obdavex.db.common.network.CardKind;
import com.obdavex.model.accounts.AccountStatus;
import com.obdavex.model.accounts.AccountStatusReason;
import com.obdavex.model.accounts.AccountWarning;
import com.obdavex.model.accounts.BonusAccount;
import com.obdavex.model.accounts.BonusAccountActions;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.model.accounts.CryptoAccountActions;
import com.obdavex.model.accounts.CryptoAddress;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.model.accounts.FiatAccountActions;
import com.obdavex.model.accounts.FiatAccountType;
import com.obdavex.storage.room.accounts.dao.CryptoAccountActionsEntity;
import com.obdavex.storage.room.accounts.dao.CryptoAddressEntity;
import com.obdavex.storage.room.accounts.dao.FullCryptoAccountEntity;
import com.obdavex.storage.room.accounts.flatbonus.BonusAccountActionsEntity;
import com.obdavex.storage.room.accounts.flatbonus.FullBonusAccountEntity;
import com.obdavex.storage.room.accounts.flatfiat.AccountAggregate;
import com.obdavex.storage.room.accounts.flatfiat.FiatAccountActionsEntity;
import com.obdavex.storage.room.accounts.fiat.sepaDetails.SepaDetailsEntityMapper;
import com.obdavex.storage.room.accounts.fiat.stableCoinDetails.StableCoinDetailsEntityMapper;
import com.obdavex.storage.room.accounts.fiat.swiftDetails.SwiftDetailsEntityMapper;
import com.obdavex.storage.room.actions.ActionsEntityMapper;
import com.obdavex.storage.room.balance.BalanceEntityMapper;
import com.obdavex.storage.room.card.CardEntityMapper;
import com.obdavex.storage.room.card.FlatCardWithBalance;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class AccountEntityMapperImpl extends AccountEntityMapper {

    /**
     * Mappers.getMapper looks up and instantiates the MapStruct-generated implementation of each
     * interface once, when this object is built. A missing implementation class therefore fails
     * construction rather than a later mapping call.
     */
    private final BalanceEntityMapper balanceMapper = Mappers.getMapper(BalanceEntityMapper.class);
    private final SwiftDetailsEntityMapper swiftDetailsMapper = Mappers.getMapper(SwiftDetailsEntityMapper.class);
    private final SepaDetailsEntityMapper sepaDetailsMapper = Mappers.getMapper(SepaDetailsEntityMapper.class);
    private final StableCoinDetailsEntityMapper stableCoinDetailsMapper = Mappers.getMapper(StableCoinDetailsEntityMapper.class);
    /**
     * Card lists go through cardMapper in bulk (toEntities and toCards), not one card at a time,
     * so cardMapper decides how a list, including a null one, is handled.
     */
    private final CardEntityMapper cardMapper = Mappers.getMapper(CardEntityMapper.class);
    private final ActionsEntityMapper actionsMapper = Mappers.getMapper(ActionsEntityMapper.class);
    /**
     * Only crypto and bonus currencies pass through currencyMapper; a fiat currency is handed over
     * directly with no conversion.
     */
    private final CurrencyMapping currencyMapper = Mappers.getMapper(CurrencyMapping.class);

    /**
     * Writes a fiat account into an AccountAggregate. A reference field is copied only when it is
     * non-null, so a null in the model leaves the aggregate's constructor default in place instead
     * of writing null. Nested values go to the matching converter: balance, SWIFT, SEPA and
     * stable-coin details to their MapStruct mappers, actions to toFiatAccountActionsEntity, and
     * the four enums to the toDb switches.
     */
    @Override
    public AccountAggregate toEntity(FiatAccount fiatAccount) {
        // A null account gives null, not an empty aggregate. Every method in this class starts
        // with the same rule.
        if ( fiatAccount == null ) {
            return null;
        }

        AccountAggregate fiatAccountEntity = new AccountAggregate();

        // The card list goes to cardMapper even when the model's list is null. Only a non-null
        // result is stored, so a null result leaves the aggregate's default value untouched.
        List<FlatCardWithBalance> list = cardMapper.toEntities( fiatAccount.getCards() );
        if ( list != null ) {
            fiatAccountEntity.setCards( list );
        }
        // Balance conversion uses balanceMapper.map, the same mapper used for loading and for
        // crypto and bonus accounts.
        if ( fiatAccount.getBalance() != null ) {
            fiatAccountEntity.setBalance( balanceMapper.map( fiatAccount.getBalance() ) );
        }
        if ( fiatAccount.getAccountNumber() != null ) {
            fiatAccountEntity.setAccountNumber( fiatAccount.getAccountNumber() );
        }
        if ( fiatAccount.getActions() != null ) {
            // The actions object is converted slot by slot in toFiatAccountActionsEntity. An
            // actions object whose slots are all null still produces an empty actions entity, not
            // null.
            fiatAccountEntity.setActions( toFiatAccountActionsEntity( fiatAccount.getActions() ) );
        }
        if ( fiatAccount.getBeneficiary() != null ) {
            fiatAccountEntity.setBeneficiary( fiatAccount.getBeneficiary() );
        }
        if ( fiatAccount.getCreated() != null ) {
            fiatAccountEntity.setCreated( fiatAccount.getCreated() );
        }
        if ( fiatAccount.getCurrency() != null ) {
            fiatAccountEntity.setCurrency( fiatAccount.getCurrency() );
        }
        // exchangePrecision has no null check, so it is copied on every call even when other
        // fields are skipped.
        fiatAccountEntity.setExchangePrecision( fiatAccount.getExchangePrecision() );
        if ( fiatAccount.getExpiryDate() != null ) {
            fiatAccountEntity.setExpiryDate( fiatAccount.getExpiryDate() );
        }
        if ( fiatAccount.getFiatAccountType() != null ) {
            // The model's FiatAccountType is stored as the database enum CardKind;
            // toDbFiatAccountType matches PERSONAL, VIRTUAL and UNKNOWN by name.
            fiatAccountEntity.setFiatAccountType( toDbFiatAccountType( fiatAccount.getFiatAccountType() ) );
        }
        if ( fiatAccount.getId() != null ) {
            fiatAccountEntity.setId( fiatAccount.getId() );
        }
        if ( fiatAccount.getSepaDetails() != null ) {
            fiatAccountEntity.setSepaDetails( sepaDetailsMapper.map( fiatAccount.getSepaDetails() ) );
        }
        if ( fiatAccount.getSortCode() != null ) {
            fiatAccountEntity.setSortCode( fiatAccount.getSortCode() );
        }
        if ( fiatAccount.getStableCoinDetails() != null ) {
            fiatAccountEntity.setStableCoinDetails( stableCoinDetailsMapper.map( fiatAccount.getStableCoinDetails() ) );
        }
        if ( fiatAccount.getStatus() != null ) {
            // The status, reason and warning conversions throw IllegalArgumentException for a
            // constant their switch does not list. The exception leaves this method, so no partly
            // filled aggregate is returned.
            fiatAccountEntity.setStatus( toDbAccountStatus( fiatAccount.getStatus() ) );
        }
        if ( fiatAccount.getStatusReason() != null ) {
            // Example: a model reason of AccountStatusReason.FRAUD is stored as BlockReason.FRAUD
            // by toDbAccountStatusReason. A null reason is skipped here and never reaches the
            // switch.
            fiatAccountEntity.setStatusReason( toDbAccountStatusReason( fiatAccount.getStatusReason() ) );
        }
        if ( fiatAccount.getSwiftDetails() != null ) {
            fiatAccountEntity.setSwiftDetails( swiftDetailsMapper.map( fiatAccount.getSwiftDetails() ) );
        }
        if ( fiatAccount.getWarning() != null ) {
            // The warning becomes an AccountFreezeReason through a switch that matches four names:
            // NONE, NO_CARDS, NEGATIVE_BALANCE and FRAUD.
            fiatAccountEntity.setWarning( toDbAccountWarning( fiatAccount.getWarning() ) );
        }

        return fiatAccountEntity;
    }

    /**
     * Reads an aggregate back into a FiatAccount, reversing toEntity with the to enum switches and
     * toFiatAccountActions. It reads the same eighteen fields toEntity writes, so a save and load
     * keeps each field whose converters agree in both directions.
     */
    @Override
    public FiatAccount toFiatAccount(AccountAggregate fiatAccountEntity) {
        if ( fiatAccountEntity == null ) {
            return null;
        }

        FiatAccount fiatAccount = new FiatAccount();

        if ( fiatAccountEntity.getId() != null ) {
            fiatAccount.setId( fiatAccountEntity.getId() );
        }
        if ( fiatAccountEntity.getCurrency() != null ) {
            fiatAccount.setCurrency( fiatAccountEntity.getCurrency() );
        }
        if ( fiatAccountEntity.getBalance() != null ) {
            fiatAccount.setBalance( balanceMapper.map( fiatAccountEntity.getBalance() ) );
        }
        if ( fiatAccountEntity.getCreated() != null ) {
            fiatAccount.setCreated( fiatAccountEntity.getCreated() );
        }
        if ( fiatAccountEntity.getActions() != null ) {
            fiatAccount.setActions( toFiatAccountActions( fiatAccountEntity.getActions() ) );
        }
        // As on the write side, exchangePrecision is copied with no null check.
        fiatAccount.setExchangePrecision( fiatAccountEntity.getExchangePrecision() );
        if ( fiatAccountEntity.getFiatAccountType() != null ) {
            // A stored CardKind becomes a FiatAccountType through toFiatAccountType. A stored
            // constant outside PERSONAL, VIRTUAL and UNKNOWN throws, and the account cannot be
            // loaded.
            fiatAccount.setFiatAccountType( toFiatAccountType( fiatAccountEntity.getFiatAccountType() ) );
        }
        if ( fiatAccountEntity.getStatus() != null ) {
            // Example: a row stored with DbAccountStatus.SUSPENDED loads as
            // AccountStatus.SUSPENDED. Status, reason and warning all map by identical constant
            // name.
            fiatAccount.setStatus( toAccountStatus( fiatAccountEntity.getStatus() ) );
        }
        if ( fiatAccountEntity.getStatusReason() != null ) {
            fiatAccount.setStatusReason( toAccountStatusReason( fiatAccountEntity.getStatusReason() ) );
        }
        if ( fiatAccountEntity.getWarning() != null ) {
            fiatAccount.setWarning( toAccountWarning( fiatAccountEntity.getWarning() ) );
        }
        if ( fiatAccountEntity.getAccountNumber() != null ) {
            fiatAccount.setAccountNumber( fiatAccountEntity.getAccountNumber() );
        }
        if ( fiatAccountEntity.getSortCode() != null ) {
            fiatAccount.setSortCode( fiatAccountEntity.getSortCode() );
        }
        if ( fiatAccountEntity.getBeneficiary() != null ) {
            fiatAccount.setBeneficiary( fiatAccountEntity.getBeneficiary() );
        }
        if ( fiatAccountEntity.getSwiftDetails() != null ) {
            fiatAccount.setSwiftDetails( swiftDetailsMapper.map( fiatAccountEntity.getSwiftDetails() ) );
        }
        if ( fiatAccountEntity.getSepaDetails() != null ) {
            fiatAccount.setSepaDetails( sepaDetailsMapper.map( fiatAccountEntity.getSepaDetails() ) );
        }
        if ( fiatAccountEntity.getStableCoinDetails() != null ) {
            fiatAccount.setStableCoinDetails( stableCoinDetailsMapper.map( fiatAccountEntity.getStableCoinDetails() ) );
        }
        if ( fiatAccountEntity.getExpiryDate() != null ) {
            fiatAccount.setExpiryDate( fiatAccountEntity.getExpiryDate() );
        }

        // Cards are converted last, after every other field. As on the write side, cardMapper
        // always runs and only a non-null list is set.
        List<Card> list = cardMapper.toCards( fiatAccountEntity.getCards() );
        if ( list != null ) {
            fiatAccount.setCards( list );
        }

        return fiatAccount;
    }

    /**
     * Writes a crypto account. Unlike the fiat path, currencyMapper turns the currency into a code
     * before it is stored. The primary and alternative addresses both go through
     * toCryptoAddressEntity, and each produces its own entity.
     */
    @Override
    public FullCryptoAccountEntity toEntity(CryptoAccount cryptoAccount) {
        if ( cryptoAccount == null ) {
            return null;
        }

        FullCryptoAccountEntity fullCryptoAccountEntity = new FullCryptoAccountEntity();

        if ( cryptoAccount.getBalance() != null ) {
            fullCryptoAccountEntity.setBalance( balanceMapper.map( cryptoAccount.getBalance() ) );
        }
        if ( cryptoAccount.getActions() != null ) {
            fullCryptoAccountEntity.setActions( toCryptoAccountActionsEntity( cryptoAccount.getActions() ) );
        }
        if ( cryptoAccount.getAddress() != null ) {
            // The primary and alternative addresses are independent: either may be present without
            // the other, and a null one is skipped.
            fullCryptoAccountEntity.setAddress( toCryptoAddressEntity( cryptoAccount.getAddress() ) );
        }
        if ( cryptoAccount.getAltAddress() != null ) {
            fullCryptoAccountEntity.setAltAddress( toCryptoAddressEntity( cryptoAccount.getAltAddress() ) );
        }
        if ( cryptoAccount.getCreated() != null ) {
            fullCryptoAccountEntity.setCreated( cryptoAccount.getCreated() );
        }
        if ( cryptoAccount.getCurrency() != null ) {
            // Stores whatever currencyMapper.currencyCode returns, and toCryptoAccount reads it
            // back with parseCryptoCurrency. Those two must be inverses for a crypto account to
            // keep its currency across a save and load.
            fullCryptoAccountEntity.setCurrency( currencyMapper.currencyCode( cryptoAccount.getCurrency() ) );
        }
        fullCryptoAccountEntity.setExchangePrecision( cryptoAccount.getExchangePrecision() );
        if ( cryptoAccount.getId() != null ) {
            fullCryptoAccountEntity.setId( cryptoAccount.getId() );
        }

        return fullCryptoAccountEntity;
    }

    /**
     * Loads a crypto account from its entity, reversing toEntity for the same eight fields. The
     * currency is parsed back, and addresses and actions are rebuilt by toCryptoAddress and
     * toCryptoAccountActions.
     */
    @Override
    public CryptoAccount toCryptoAccount(FullCryptoAccountEntity fullCryptoAccountEntity) {
        if ( fullCryptoAccountEntity == null ) {
            return null;
        }

        CryptoAccount cryptoAccount = new CryptoAccount();

        if ( fullCryptoAccountEntity.getId() != null ) {
            cryptoAccount.setId( fullCryptoAccountEntity.getId() );
        }
        if ( fullCryptoAccountEntity.getCurrency() != null ) {
            // Nothing is caught here, so anything parseCryptoCurrency throws for a stored code
            // goes straight to the caller and aborts the whole load.
            cryptoAccount.setCurrency( currencyMapper.parseCryptoCurrency(fullCryptoAccountEntity.getCurrency() ));
        }
        if ( fullCryptoAccountEntity.getBalance() != null ) {
            cryptoAccount.setBalance( balanceMapper.map( fullCryptoAccountEntity.getBalance() ) );
        }
        if ( fullCryptoAccountEntity.getCreated() != null ) {
            cryptoAccount.setCreated( fullCryptoAccountEntity.getCreated() );
        }
        if ( fullCryptoAccountEntity.getAddress() != null ) {
            cryptoAccount.setAddress( toCryptoAddress( fullCryptoAccountEntity.getAddress() ) );
        }
        if ( fullCryptoAccountEntity.getAltAddress() != null ) {
            cryptoAccount.setAltAddress( toCryptoAddress( fullCryptoAccountEntity.getAltAddress() ) );
        }
        if ( fullCryptoAccountEntity.getActions() != null ) {
            cryptoAccount.setActions( toCryptoAccountActions( fullCryptoAccountEntity.getActions() ) );
        }
        cryptoAccount.setExchangePrecision( fullCryptoAccountEntity.getExchangePrecision() );

        return cryptoAccount;
    }

    /**
     * Writes a bonus account. Only six fields are stored: balance, actions, creation time,
     * currency, exchange precision and id. No address, card or enum conversion takes part.
     */
    @Override
    public FullBonusAccountEntity map(BonusAccount bonusAccount) {
        if ( bonusAccount == null ) {
            return null;
        }

        FullBonusAccountEntity fullBonusAccountEntity = new FullBonusAccountEntity();

        // The bonus balance uses the same balanceMapper as fiat and crypto accounts.
        if ( bonusAccount.getBalance() != null ) {
            fullBonusAccountEntity.setBalance( balanceMapper.map( bonusAccount.getBalance() ) );
        }
        if ( bonusAccount.getActions() != null ) {
            // Bonus actions use their own five-slot helper, not the fiat or crypto one.
            fullBonusAccountEntity.setActions( toBonusAccountActionsEntity( bonusAccount.getActions() ) );
        }
        if ( bonusAccount.getCreated() != null ) {
            fullBonusAccountEntity.setCreated( bonusAccount.getCreated() );
        }
        if ( bonusAccount.getCurrency() != null ) {
            // The currency is kept as it is both ways: the entity holds a Currency, not a code.
            fullBonusAccountEntity.setCurrency( currencyMapper.keepCurrency(bonusAccount.getCurrency() ));
        }
        fullBonusAccountEntity.setExchangePrecision( bonusAccount.getExchangePrecision() );
        if ( bonusAccount.getId() != null ) {
            fullBonusAccountEntity.setId( bonusAccount.getId() );
        }

        return fullBonusAccountEntity;
    }

    /**
     * Has the same name as the writer, and Java picks the direction from the argument's static
     * type. Reads back the same six fields that map(BonusAccount) stores.
     */
    @Override
    public BonusAccount map(FullBonusAccountEntity fullBonusAccountEntity) {
        if ( fullBonusAccountEntity == null ) {
            return null;
        }

        BonusAccount bonusAccount = new BonusAccount();

        if ( fullBonusAccountEntity.getId() != null ) {
            bonusAccount.setId( fullBonusAccountEntity.getId() );
        }
        if ( fullBonusAccountEntity.getCurrency() != null ) {
            bonusAccount.setCurrency( currencyMapper.keepCurrency(fullBonusAccountEntity.getCurrency() ));
        }
        if ( fullBonusAccountEntity.getBalance() != null ) {
            bonusAccount.setBalance( balanceMapper.map( fullBonusAccountEntity.getBalance() ) );
        }
        if ( fullBonusAccountEntity.getCreated() != null ) {
            bonusAccount.setCreated( fullBonusAccountEntity.getCreated() );
        }
        if ( fullBonusAccountEntity.getActions() != null ) {
            bonusAccount.setActions( toBonusAccountActions( fullBonusAccountEntity.getActions() ) );
        }
        bonusAccount.setExchangePrecision( fullBonusAccountEntity.getExchangePrecision() );

        return bonusAccount;
    }

    /**
     * Maps a stored DbAccountStatus to the model enum by identical name. For example,
     * DbAccountStatus.CLOSED gives AccountStatus.CLOSED, and null gives null.
     */
    public AccountStatus toAccountStatus(DbAccountStatus accountStatus2) {
        if ( accountStatus2 == null ) {
            return null;
        }

        AccountStatus accountStatus;

        // Any DbAccountStatus constant not listed throws IllegalArgumentException. Adding a
        // constant to either enum needs a case both here and in toDbAccountStatus, or reading or
        // writing such an account fails.
        switch ( accountStatus2 ) {
            case ACTIVE: accountStatus = AccountStatus.ACTIVE;
                break;
            case SUSPENDED: accountStatus = AccountStatus.SUSPENDED;
                break;
            case CLOSED: accountStatus = AccountStatus.CLOSED;
                break;
            case UNKNOWN: accountStatus = AccountStatus.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountStatus2 );
        }

        return accountStatus;
    }

    /**
     * Inverse of toAccountStatus over the same four names: ACTIVE, SUSPENDED, CLOSED and UNKNOWN.
     * A model constant outside them throws IllegalArgumentException before anything is stored for
     * that account.
     */
    public DbAccountStatus toDbAccountStatus(AccountStatus accountStatus) {
        if ( accountStatus == null ) {
            return null;
        }

        DbAccountStatus accountStatus2;

        switch ( accountStatus ) {
            case ACTIVE: accountStatus2 = DbAccountStatus.ACTIVE;
                break;
            case SUSPENDED: accountStatus2 = DbAccountStatus.SUSPENDED;
                break;
            case CLOSED: accountStatus2 = DbAccountStatus.CLOSED;
                break;
            case UNKNOWN: accountStatus2 = DbAccountStatus.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountStatus );
        }

        return accountStatus2;
    }

    /**
     * Converts the stored CardKind to the model's FiatAccountType by name. The default branch
     * turns any other CardKind into an IllegalArgumentException, so toDbFiatAccountType must stay
     * in step with this switch.
     */
    public FiatAccountType toFiatAccountType(CardKind cardKind) {
        if ( cardKind == null ) {
            return null;
        }

        FiatAccountType fiatAccountType;

        switch ( cardKind ) {
            case PERSONAL: fiatAccountType = FiatAccountType.PERSONAL;
                break;
            case VIRTUAL: fiatAccountType = FiatAccountType.VIRTUAL;
                break;
            case UNKNOWN: fiatAccountType = FiatAccountType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardKind );
        }

        return fiatAccountType;
    }

    /**
     * Inverse of toFiatAccountType. For example, FiatAccountType.VIRTUAL is stored as
     * CardKind.VIRTUAL, and a null type returns null.
     */
    public CardKind toDbFiatAccountType(FiatAccountType fiatAccountType) {
        if ( fiatAccountType == null ) {
            return null;
        }

        CardKind cardKind;

        switch ( fiatAccountType ) {
            case PERSONAL: cardKind = CardKind.PERSONAL;
                break;
            case VIRTUAL: cardKind = CardKind.VIRTUAL;
                break;
            case UNKNOWN: cardKind = CardKind.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + fiatAccountType );
        }

        return cardKind;
    }

    /**
     * The eleven block reasons map one to one by name, NONE and UNKNOWN included. NONE therefore
     * stays a real value, distinct from a null reason, which returns null.
     */
    public AccountStatusReason toAccountStatusReason(BlockReason blockReason) {
        if ( blockReason == null ) {
            return null;
        }

        AccountStatusReason accountStatusReason;

        switch ( blockReason ) {
            case NONE: accountStatusReason = AccountStatusReason.NONE;
                break;
            case COMPLIANCE: accountStatusReason = AccountStatusReason.COMPLIANCE;
                break;
            case POSSIBLE_FRAUD: accountStatusReason = AccountStatusReason.POSSIBLE_FRAUD;
                break;
            case FRAUD: accountStatusReason = AccountStatusReason.FRAUD;
                break;
            case SUPPORT: accountStatusReason = AccountStatusReason.SUPPORT;
                break;
            case INSUFFICIENT_FUNDS: accountStatusReason = AccountStatusReason.INSUFFICIENT_FUNDS;
                break;
            case USER: accountStatusReason = AccountStatusReason.USER;
                break;
            case REPLACED_BY_PLASTIC: accountStatusReason = AccountStatusReason.REPLACED_BY_PLASTIC;
                break;
            case ADDITIONAL_VERIFICATION: accountStatusReason = AccountStatusReason.ADDITIONAL_VERIFICATION;
                break;
            case SYSTEM: accountStatusReason = AccountStatusReason.SYSTEM;
                break;
            case UNKNOWN: accountStatusReason = AccountStatusReason.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + blockReason );
        }

        return accountStatusReason;
    }

    /**
     * Inverse of toAccountStatusReason over the same eleven names. For example,
     * AccountStatusReason.ADDITIONAL_VERIFICATION becomes BlockReason.ADDITIONAL_VERIFICATION.
     */
    public BlockReason toDbAccountStatusReason(AccountStatusReason accountStatusReason) {
        if ( accountStatusReason == null ) {
            return null;
        }

        BlockReason blockReason;

        switch ( accountStatusReason ) {
            case NONE: blockReason = BlockReason.NONE;
                break;
            case COMPLIANCE: blockReason = BlockReason.COMPLIANCE;
                break;
            case POSSIBLE_FRAUD: blockReason = BlockReason.POSSIBLE_FRAUD;
                break;
            case FRAUD: blockReason = BlockReason.FRAUD;
                break;
            case SUPPORT: blockReason = BlockReason.SUPPORT;
                break;
            case INSUFFICIENT_FUNDS: blockReason = BlockReason.INSUFFICIENT_FUNDS;
                break;
            case USER: blockReason = BlockReason.USER;
                break;
            case REPLACED_BY_PLASTIC: blockReason = BlockReason.REPLACED_BY_PLASTIC;
                break;
            case ADDITIONAL_VERIFICATION: blockReason = BlockReason.ADDITIONAL_VERIFICATION;
                break;
            case SYSTEM: blockReason = BlockReason.SYSTEM;
                break;
            case UNKNOWN: blockReason = BlockReason.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountStatusReason );
        }

        return blockReason;
    }

    /**
     * Only four warnings are matched: NONE, NO_CARDS, NEGATIVE_BALANCE and FRAUD. Any other
     * AccountFreezeReason read from storage throws and aborts toFiatAccount.
     */
    public AccountWarning toAccountWarning(AccountFreezeReason accountFreezeReason) {
        if ( accountFreezeReason == null ) {
            return null;
        }

        AccountWarning accountWarning;

        switch ( accountFreezeReason ) {
            case NONE: accountWarning = AccountWarning.NONE;
                break;
            case NO_CARDS: accountWarning = AccountWarning.NO_CARDS;
                break;
            case NEGATIVE_BALANCE: accountWarning = AccountWarning.NEGATIVE_BALANCE;
                break;
            case FRAUD: accountWarning = AccountWarning.FRAUD;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountFreezeReason );
        }

        return accountWarning;
    }

    /**
     * Inverse of toAccountWarning over the same four names. The two switches must list the same
     * constants, or an account saves but cannot load, or the reverse.
     */
    public AccountFreezeReason toDbAccountWarning(AccountWarning accountWarning) {
        if ( accountWarning == null ) {
            return null;
        }

        AccountFreezeReason accountFreezeReason;

        switch ( accountWarning ) {
            case NONE: accountFreezeReason = AccountFreezeReason.NONE;
                break;
            case NO_CARDS: accountFreezeReason = AccountFreezeReason.NO_CARDS;
                break;
            case NEGATIVE_BALANCE: accountFreezeReason = AccountFreezeReason.NEGATIVE_BALANCE;
                break;
            case FRAUD: accountFreezeReason = AccountFreezeReason.FRAUD;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountWarning );
        }

        return accountFreezeReason;
    }

    /**
     * Copies all fourteen fiat action slots, each through actionsMapper.toEntity. A slot that is
     * null in the model stays at the new entity's default rather than being stored.
     */
    public FiatAccountActionsEntity toFiatAccountActionsEntity(FiatAccountActions fiatAccountActions) {
        if ( fiatAccountActions == null ) {
            return null;
        }

        FiatAccountActionsEntity fiatAccountActionsEntity = new FiatAccountActionsEntity();

        if ( fiatAccountActions.getExchangeTo() != null ) {
            // Example: a model whose only non-null slots are exchangeTo and close gives an entity
            // with just those two set and the other twelve at their defaults.
            fiatAccountActionsEntity.setExchangeTo( actionsMapper.toEntity( fiatAccountActions.getExchangeTo() ) );
        }
        if ( fiatAccountActions.getExchangeFrom() != null ) {
            fiatAccountActionsEntity.setExchangeFrom( actionsMapper.toEntity( fiatAccountActions.getExchangeFrom() ) );
        }
        if ( fiatAccountActions.getTopUpWithExternalCard() != null ) {
            fiatAccountActionsEntity.setTopUpWithExternalCard( actionsMapper.toEntity( fiatAccountActions.getTopUpWithExternalCard() ) );
        }
        if ( fiatAccountActions.getTopUpWithSwift() != null ) {
            fiatAccountActionsEntity.setTopUpWithSwift( actionsMapper.toEntity( fiatAccountActions.getTopUpWithSwift() ) );
        }
        if ( fiatAccountActions.getTopUpWithSepa() != null ) {
            fiatAccountActionsEntity.setTopUpWithSepa( actionsMapper.toEntity( fiatAccountActions.getTopUpWithSepa() ) );
        }
        if ( fiatAccountActions.getTopUpWithFPayments() != null ) {
            fiatAccountActionsEntity.setTopUpWithFPayments( actionsMapper.toEntity( fiatAccountActions.getTopUpWithFPayments() ) );
        }
        if ( fiatAccountActions.getTopUpWithStableCoin() != null ) {
            fiatAccountActionsEntity.setTopUpWithStableCoin( actionsMapper.toEntity( fiatAccountActions.getTopUpWithStableCoin() ) );
        }
        if ( fiatAccountActions.getBankTransferOutSwift() != null ) {
            fiatAccountActionsEntity.setBankTransferOutSwift( actionsMapper.toEntity( fiatAccountActions.getBankTransferOutSwift() ) );
        }
        if ( fiatAccountActions.getBankTransferOutSepa() != null ) {
            fiatAccountActionsEntity.setBankTransferOutSepa( actionsMapper.toEntity( fiatAccountActions.getBankTransferOutSepa() ) );
        }
        if ( fiatAccountActions.getBankTransferOutFPayments() != null ) {
            fiatAccountActionsEntity.setBankTransferOutFPayments( actionsMapper.toEntity( fiatAccountActions.getBankTransferOutFPayments() ) );
        }
        if ( fiatAccountActions.getBankTransferOutRequestRequisites() != null ) {
            fiatAccountActionsEntity.setBankTransferOutRequestRequisites( actionsMapper.toEntity( fiatAccountActions.getBankTransferOutRequestRequisites() ) );
        }
        if ( fiatAccountActions.getTransferOutStableCoin() != null ) {
            fiatAccountActionsEntity.setTransferOutStableCoin( actionsMapper.toEntity( fiatAccountActions.getTransferOutStableCoin() ) );
        }
        if ( fiatAccountActions.getClose() != null ) {
            fiatAccountActionsEntity.setClose( actionsMapper.toEntity( fiatAccountActions.getClose() ) );
        }
        if ( fiatAccountActions.getWithdrawFundsToCard() != null ) {
            fiatAccountActionsEntity.setWithdrawFundsToCard( actionsMapper.toEntity( fiatAccountActions.getWithdrawFundsToCard() ) );
        }

        return fiatAccountActionsEntity;
    }

    /**
     * Inverse of toFiatAccountActionsEntity over the same fourteen slots, each through
     * actionsMapper.toAction. Slot names match exactly, so a new slot needs a line here and one in
     * the writer.
     */
    public FiatAccountActions toFiatAccountActions(FiatAccountActionsEntity fiatAccountActionsEntity) {
        if ( fiatAccountActionsEntity == null ) {
            return null;
        }

        FiatAccountActions fiatAccountActions = new FiatAccountActions();

        if ( fiatAccountActionsEntity.getExchangeTo() != null ) {
            fiatAccountActions.setExchangeTo( actionsMapper.toAction( fiatAccountActionsEntity.getExchangeTo() ) );
        }
        if ( fiatAccountActionsEntity.getExchangeFrom() != null ) {
            fiatAccountActions.setExchangeFrom( actionsMapper.toAction( fiatAccountActionsEntity.getExchangeFrom() ) );
        }
        if ( fiatAccountActionsEntity.getTopUpWithExternalCard() != null ) {
            fiatAccountActions.setTopUpWithExternalCard( actionsMapper.toAction( fiatAccountActionsEntity.getTopUpWithExternalCard() ) );
        }
        if ( fiatAccountActionsEntity.getTopUpWithSwift() != null ) {
            fiatAccountActions.setTopUpWithSwift( actionsMapper.toAction( fiatAccountActionsEntity.getTopUpWithSwift() ) );
        }
        if ( fiatAccountActionsEntity.getTopUpWithSepa() != null ) {
            fiatAccountActions.setTopUpWithSepa( actionsMapper.toAction( fiatAccountActionsEntity.getTopUpWithSepa() ) );
        }
        if ( fiatAccountActionsEntity.getTopUpWithFPayments() != null ) {
            fiatAccountActions.setTopUpWithFPayments( actionsMapper.toAction( fiatAccountActionsEntity.getTopUpWithFPayments() ) );
        }
        if ( fiatAccountActionsEntity.getTopUpWithStableCoin() != null ) {
            fiatAccountActions.setTopUpWithStableCoin( actionsMapper.toAction( fiatAccountActionsEntity.getTopUpWithStableCoin() ) );
        }
        if ( fiatAccountActionsEntity.getBankTransferOutSwift() != null ) {
            fiatAccountActions.setBankTransferOutSwift( actionsMapper.toAction( fiatAccountActionsEntity.getBankTransferOutSwift() ) );
        }
        if ( fiatAccountActionsEntity.getBankTransferOutSepa() != null ) {
            fiatAccountActions.setBankTransferOutSepa( actionsMapper.toAction( fiatAccountActionsEntity.getBankTransferOutSepa() ) );
        }
        if ( fiatAccountActionsEntity.getBankTransferOutFPayments() != null ) {
            fiatAccountActions.setBankTransferOutFPayments( actionsMapper.toAction( fiatAccountActionsEntity.getBankTransferOutFPayments() ) );
        }
        if ( fiatAccountActionsEntity.getBankTransferOutRequestRequisites() != null ) {
            fiatAccountActions.setBankTransferOutRequestRequisites( actionsMapper.toAction( fiatAccountActionsEntity.getBankTransferOutRequestRequisites() ) );
        }
        if ( fiatAccountActionsEntity.getTransferOutStableCoin() != null ) {
            fiatAccountActions.setTransferOutStableCoin( actionsMapper.toAction( fiatAccountActionsEntity.getTransferOutStableCoin() ) );
        }
        if ( fiatAccountActionsEntity.getClose() != null ) {
            fiatAccountActions.setClose( actionsMapper.toAction( fiatAccountActionsEntity.getClose() ) );
        }
        if ( fiatAccountActionsEntity.getWithdrawFundsToCard() != null ) {
            fiatAccountActions.setWithdrawFundsToCard( actionsMapper.toAction( fiatAccountActionsEntity.getWithdrawFundsToCard() ) );
        }

        return fiatAccountActions;
    }

    /**
     * Crypto accounts carry seven action slots: the four they share with bonus accounts' kinds
     * (exchange to and from, top-up with external card, withdraw to card) plus send, external
     * altcoins and address activation.
     */
    public CryptoAccountActionsEntity toCryptoAccountActionsEntity(CryptoAccountActions cryptoAccountActions) {
        if ( cryptoAccountActions == null ) {
            return null;
        }

        CryptoAccountActionsEntity cryptoAccountActionsEntity = new CryptoAccountActionsEntity();

        // Every slot of every account kind uses the same actionsMapper.toEntity, so a single
        // action converts the same way whichever account it belongs to.
        if ( cryptoAccountActions.getExchangeTo() != null ) {
            cryptoAccountActionsEntity.setExchangeTo( actionsMapper.toEntity( cryptoAccountActions.getExchangeTo() ) );
        }
        if ( cryptoAccountActions.getExchangeFrom() != null ) {
            cryptoAccountActionsEntity.setExchangeFrom( actionsMapper.toEntity( cryptoAccountActions.getExchangeFrom() ) );
        }
        if ( cryptoAccountActions.getTopUpWithExternalCard() != null ) {
            cryptoAccountActionsEntity.setTopUpWithExternalCard( actionsMapper.toEntity( cryptoAccountActions.getTopUpWithExternalCard() ) );
        }
        if ( cryptoAccountActions.getSend() != null ) {
            cryptoAccountActionsEntity.setSend( actionsMapper.toEntity( cryptoAccountActions.getSend() ) );
        }
        if ( cryptoAccountActions.getExternalAltcoins() != null ) {
            cryptoAccountActionsEntity.setExternalAltcoins( actionsMapper.toEntity( cryptoAccountActions.getExternalAltcoins() ) );
        }
        if ( cryptoAccountActions.getActivateAddress() != null ) {
            cryptoAccountActionsEntity.setActivateAddress( actionsMapper.toEntity( cryptoAccountActions.getActivateAddress() ) );
        }
        if ( cryptoAccountActions.getWithdrawFundsToCard() != null ) {
            cryptoAccountActionsEntity.setWithdrawFundsToCard( actionsMapper.toEntity( cryptoAccountActions.getWithdrawFundsToCard() ) );
        }

        return cryptoAccountActionsEntity;
    }

    /**
     * Reverse of toCryptoAccountActionsEntity for the same seven slots. Send, externalAltcoins and
     * activateAddress are the slots that neither fiat nor bonus actions carry.
     */
    public CryptoAccountActions toCryptoAccountActions(CryptoAccountActionsEntity cryptoAccountActionsEntity) {
        if ( cryptoAccountActionsEntity == null ) {
            return null;
        }

        CryptoAccountActions cryptoAccountActions = new CryptoAccountActions();

        if ( cryptoAccountActionsEntity.getExchangeTo() != null ) {
            cryptoAccountActions.setExchangeTo( actionsMapper.toAction( cryptoAccountActionsEntity.getExchangeTo() ) );
        }
        if ( cryptoAccountActionsEntity.getExchangeFrom() != null ) {
            cryptoAccountActions.setExchangeFrom( actionsMapper.toAction( cryptoAccountActionsEntity.getExchangeFrom() ) );
        }
        if ( cryptoAccountActionsEntity.getTopUpWithExternalCard() != null ) {
            cryptoAccountActions.setTopUpWithExternalCard( actionsMapper.toAction( cryptoAccountActionsEntity.getTopUpWithExternalCard() ) );
        }
        if ( cryptoAccountActionsEntity.getSend() != null ) {
            cryptoAccountActions.setSend( actionsMapper.toAction( cryptoAccountActionsEntity.getSend() ) );
        }
        if ( cryptoAccountActionsEntity.getExternalAltcoins() != null ) {
            cryptoAccountActions.setExternalAltcoins( actionsMapper.toAction( cryptoAccountActionsEntity.getExternalAltcoins() ) );
        }
        if ( cryptoAccountActionsEntity.getActivateAddress() != null ) {
            cryptoAccountActions.setActivateAddress( actionsMapper.toAction( cryptoAccountActionsEntity.getActivateAddress() ) );
        }
        if ( cryptoAccountActionsEntity.getWithdrawFundsToCard() != null ) {
            cryptoAccountActions.setWithdrawFundsToCard( actionsMapper.toAction( cryptoAccountActionsEntity.getWithdrawFundsToCard() ) );
        }

        return cryptoAccountActions;
    }

    /**
     * Bonus accounts carry only five action slots: exchange to and from, top-up with external card,
     * withdrawal and withdraw to card.
     */
    public BonusAccountActionsEntity toBonusAccountActionsEntity(BonusAccountActions bonusAccountActions) {
        if ( bonusAccountActions == null ) {
            return null;
        }

        BonusAccountActionsEntity bonusAccountActionsEntity = new BonusAccountActionsEntity();

        if ( bonusAccountActions.getExchangeTo() != null ) {
            bonusAccountActionsEntity.setExchangeTo( actionsMapper.toEntity( bonusAccountActions.getExchangeTo() ) );
        }
        if ( bonusAccountActions.getExchangeFrom() != null ) {
            bonusAccountActionsEntity.setExchangeFrom( actionsMapper.toEntity( bonusAccountActions.getExchangeFrom() ) );
        }
        if ( bonusAccountActions.getTopUpWithExternalCard() != null ) {
            bonusAccountActionsEntity.setTopUpWithExternalCard( actionsMapper.toEntity( bonusAccountActions.getTopUpWithExternalCard() ) );
        }
        if ( bonusAccountActions.getWithdrawal() != null ) {
            bonusAccountActionsEntity.setWithdrawal( actionsMapper.toEntity( bonusAccountActions.getWithdrawal() ) );
        }
        if ( bonusAccountActions.getWithdrawFundsToCard() != null ) {
            bonusAccountActionsEntity.setWithdrawFundsToCard( actionsMapper.toEntity( bonusAccountActions.getWithdrawFundsToCard() ) );
        }

        return bonusAccountActionsEntity;
    }

    /**
     * Reverse of toBonusAccountActionsEntity over the same five slots. Withdrawal is the one slot
     * that neither fiat nor crypto actions have.
     */
    public BonusAccountActions toBonusAccountActions(BonusAccountActionsEntity bonusAccountActionsEntity) {
        if ( bonusAccountActionsEntity == null ) {
            return null;
        }

        BonusAccountActions bonusAccountActions = new BonusAccountActions();

        if ( bonusAccountActionsEntity.getExchangeTo() != null ) {
            bonusAccountActions.setExchangeTo( actionsMapper.toAction( bonusAccountActionsEntity.getExchangeTo() ) );
        }
        if ( bonusAccountActionsEntity.getExchangeFrom() != null ) {
            bonusAccountActions.setExchangeFrom( actionsMapper.toAction( bonusAccountActionsEntity.getExchangeFrom() ) );
        }
        if ( bonusAccountActionsEntity.getTopUpWithExternalCard() != null ) {
            bonusAccountActions.setTopUpWithExternalCard( actionsMapper.toAction( bonusAccountActionsEntity.getTopUpWithExternalCard() ) );
        }
        if ( bonusAccountActionsEntity.getWithdrawal() != null ) {
            bonusAccountActions.setWithdrawal( actionsMapper.toAction( bonusAccountActionsEntity.getWithdrawal() ) );
        }
        if ( bonusAccountActionsEntity.getWithdrawFundsToCard() != null ) {
            bonusAccountActions.setWithdrawFundsToCard( actionsMapper.toAction( bonusAccountActionsEntity.getWithdrawFundsToCard() ) );
        }

        return bonusAccountActions;
    }

    /**
     * Address, federation address, tag and label are copied as plain values. Only null skips a field, so an
     * empty tag or label is stored as empty.
     */
    public CryptoAddressEntity toCryptoAddressEntity(CryptoAddress cryptoAddress) {
        if ( cryptoAddress == null ) {
            return null;
        }

        CryptoAddressEntity cryptoAddressEntity = new CryptoAddressEntity();

        // Example: an address with a destination tag but no federation address keeps its tag and
        // leaves the entity's federation address at its default.
        if ( cryptoAddress.getAddress() != null ) {
            cryptoAddressEntity.setAddress( cryptoAddress.getAddress() );
        }
        if ( cryptoAddress.getFederationAddress() != null ) {
            cryptoAddressEntity.setFederationAddress( cryptoAddress.getFederationAddress() );
        }
        if ( cryptoAddress.getDestinationTag() != null ) {
            cryptoAddressEntity.setDestinationTag( cryptoAddress.getDestinationTag() );
        }
        if ( cryptoAddress.getLabel() != null ) {
            cryptoAddressEntity.setLabel( cryptoAddress.getLabel() );
        }

        return cryptoAddressEntity;
    }

    /**
     * Reverse of toCryptoAddressEntity. An entity whose four fields are all null still yields a
     * non-null CryptoAddress with nothing set; only a null entity yields null.
     */
    public CryptoAddress toCryptoAddress(CryptoAddressEntity cryptoAddressEntity) {
        if ( cryptoAddressEntity == null ) {
            return null;
        }

        CryptoAddress cryptoAddress = new CryptoAddress();

        if ( cryptoAddressEntity.getAddress() != null ) {
            cryptoAddress.setAddress( cryptoAddressEntity.getAddress() );
        }
        if ( cryptoAddressEntity.getFederationAddress() != null ) {
            cryptoAddress.setFederationAddress( cryptoAddressEntity.getFederationAddress() );
        }
        if ( cryptoAddressEntity.getDestinationTag() != null ) {
            cryptoAddress.setDestinationTag( cryptoAddressEntity.getDestinationTag() );
        }
        if ( cryptoAddressEntity.getLabel() != null ) {
            cryptoAddress.setLabel( cryptoAddressEntity.getLabel() );
        }

        return cryptoAddress;
    }
}
