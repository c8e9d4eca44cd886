package com.obdavex.storage.room.accounts;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.db.common.network.AccountFreezeReason;
import com.obdavex.db.common.network.AccountStatus2;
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

/**
 * Converts account domain models (fiat, crypto and bonus) to and from their Room storage entities,
 * in both directions. Every method returns null for a null argument. Every reference field is
 * copied only when it is non-null, so a null in the source leaves the target field at whatever its
 * no-arg constructor set, rather than writing null over it.
 */
public class AccountEntityMapperImpl extends AccountEntityMapper {

    /**
     * Each delegate mapper is looked up once per instance through MapStruct's Mappers.getMapper,
     * which loads the implementation class by naming convention. A missing implementation
     * therefore fails when this mapper is constructed, not at the first conversion.
     */
    private final BalanceEntityMapper balanceMapper = Mappers.getMapper(BalanceEntityMapper.class);
    private final SwiftDetailsEntityMapper swiftDetailsMapper = Mappers.getMapper(SwiftDetailsEntityMapper.class);
    private final SepaDetailsEntityMapper sepaDetailsMapper = Mappers.getMapper(SepaDetailsEntityMapper.class);
    private final StableCoinDetailsEntityMapper stableCoinDetailsMapper = Mappers.getMapper(StableCoinDetailsEntityMapper.class);
    private final CardEntityMapper cardMapper = Mappers.getMapper(CardEntityMapper.class);
    private final ActionsEntityMapper actionsMapper = Mappers.getMapper(ActionsEntityMapper.class);
    /**
     * CurrencyMapping is used only for crypto and bonus currencies. Fiat currency values are
     * copied between model and aggregate as they are, with no conversion.
     */
    private final CurrencyMapping currencyMapper = Mappers.getMapper(CurrencyMapping.class);

    @Override
    public AccountAggregate toEntity(FiatAccount fiatAccount) {
        if ( fiatAccount == null ) {
            return null;
        }

        AccountAggregate fiatAccountEntity = new AccountAggregate();

        // The card list is handed over without a null check, so toEntities also receives null when
        // the account has no card list. Only its result is guarded, and a null result leaves the
        // aggregate's cards at their default.
        List<FlatCardWithBalance> list = cardMapper.toEntities( fiatAccount.getCards() );
        if ( list != null ) {
            fiatAccountEntity.setCards( list );
        }
        if ( fiatAccount.getBalance() != null ) {
            // The balance is written through setBalance, but toFiatAccount reads it back through
            // getFirstBalance. A change to how the aggregate holds balances has to keep both sides
            // in step.
            fiatAccountEntity.setBalance( balanceMapper.map( fiatAccount.getBalance() ) );
        }
        if ( fiatAccount.getAccountNumber() != null ) {
            fiatAccountEntity.setAccountNumber( fiatAccount.getAccountNumber() );
        }
        if ( fiatAccount.getActions() != null ) {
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
        // Copied with no null guard, so whatever value the account holds is carried over,
        // including zero. The same applies in every other account conversion here.
        fiatAccountEntity.setExchangePrecision( fiatAccount.getExchangePrecision() );
        if ( fiatAccount.getExpiryDate() != null ) {
            fiatAccountEntity.setExpiryDate( fiatAccount.getExpiryDate() );
        }
        if ( fiatAccount.getFiatAccountType() != null ) {
            // The account type is stored as a CardKind. An unmapped FiatAccountType constant
            // throws here and aborts the whole conversion.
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
            fiatAccountEntity.setStatus( toDbAccountStatus( fiatAccount.getStatus() ) );
        }
        if ( fiatAccount.getStatusReason() != null ) {
            fiatAccountEntity.setStatusReason( toDbAccountStatusReason( fiatAccount.getStatusReason() ) );
        }
        if ( fiatAccount.getSwiftDetails() != null ) {
            fiatAccountEntity.setSwiftDetails( swiftDetailsMapper.map( fiatAccount.getSwiftDetails() ) );
        }
        if ( fiatAccount.getWarning() != null ) {
            fiatAccountEntity.setWarning( toDbAccountWarning( fiatAccount.getWarning() ) );
        }

        return fiatAccountEntity;
    }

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
            // Only the entity that getFirstBalance returns becomes the domain balance. If it is
            // null, the account keeps the balance its constructor set.
            fiatAccount.setBalance( balanceMapper.map( fiatAccountEntity.getBalance() ) );
        }
        if ( fiatAccountEntity.getCreated() != null ) {
            fiatAccount.setCreated( fiatAccountEntity.getCreated() );
        }
        if ( fiatAccountEntity.getActions() != null ) {
            fiatAccount.setActions( toFiatAccountActions( fiatAccountEntity.getActions() ) );
        }
        fiatAccount.setExchangePrecision( fiatAccountEntity.getExchangePrecision() );
        if ( fiatAccountEntity.getFiatAccountType() != null ) {
            fiatAccount.setFiatAccountType( toFiatAccountType( fiatAccountEntity.getFiatAccountType() ) );
        }
        if ( fiatAccountEntity.getStatus() != null ) {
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

        // The stored card list is passed to toCards even when it is null. Only a non-null result
        // replaces the account's default card list.
        List<Card> list = cardMapper.toCards( fiatAccountEntity.getCards() );
        if ( list != null ) {
            fiatAccount.setCards( list );
        }

        return fiatAccount;
    }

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
            // The primary and alternative addresses use the same conversion. A missing alternative
            // address leaves altAddress unset on the entity.
            fullCryptoAccountEntity.setAddress( toCryptoAddressEntity( cryptoAccount.getAddress() ) );
        }
        if ( cryptoAccount.getAltAddress() != null ) {
            fullCryptoAccountEntity.setAltAddress( toCryptoAddressEntity( cryptoAccount.getAltAddress() ) );
        }
        if ( cryptoAccount.getCreated() != null ) {
            fullCryptoAccountEntity.setCreated( cryptoAccount.getCreated() );
        }
        if ( cryptoAccount.getCurrency() != null ) {
            fullCryptoAccountEntity.setCurrency( currencyMapper.currencyCode( cryptoAccount.getCurrency() ) );
        }
        fullCryptoAccountEntity.setExchangePrecision( cryptoAccount.getExchangePrecision() );
        if ( cryptoAccount.getId() != null ) {
            fullCryptoAccountEntity.setId( cryptoAccount.getId() );
        }

        return fullCryptoAccountEntity;
    }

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
            // Whatever parseCryptoCurrency does with a stored code it does not recognise is what
            // the loaded account gets. No fallback is applied here.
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

    @Override
    public FullBonusAccountEntity map(BonusAccount bonusAccount) {
        if ( bonusAccount == null ) {
            return null;
        }

        FullBonusAccountEntity fullBonusAccountEntity = new FullBonusAccountEntity();

        if ( bonusAccount.getBalance() != null ) {
            fullBonusAccountEntity.setBalance( balanceMapper.map( bonusAccount.getBalance() ) );
        }
        if ( bonusAccount.getActions() != null ) {
            fullBonusAccountEntity.setActions( toBonusAccountActionsEntity( bonusAccount.getActions() ) );
        }
        if ( bonusAccount.getCreated() != null ) {
            fullBonusAccountEntity.setCreated( bonusAccount.getCreated() );
        }
        if ( bonusAccount.getCurrency() != null ) {
            // The currency is written through keepCurrency but read back through
            // parseCryptoCurrency in toBonusAccount. The stored value must therefore be something
            // parseCryptoCurrency accepts.
            fullBonusAccountEntity.setCurrency( currencyMapper.keepCurrency(bonusAccount.getCurrency() ));
        }
        fullBonusAccountEntity.setExchangePrecision( bonusAccount.getExchangePrecision() );
        if ( bonusAccount.getId() != null ) {
            fullBonusAccountEntity.setId( bonusAccount.getId() );
        }

        return fullBonusAccountEntity;
    }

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
            // Bonus currencies are parsed with the same crypto parser as crypto accounts.
            bonusAccount.setCurrency( currencyMapper.parseCryptoCurrency(fullBonusAccountEntity.getCurrency() ));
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
     * Maps the storage status to the domain status by matching constant names.
     */
    public AccountStatus toAccountStatus(AccountStatus2 accountStatus2) {
        if ( accountStatus2 == null ) {
            return null;
        }

        AccountStatus accountStatus;

        // Any AccountStatus2 constant not listed throws IllegalArgumentException. Adding a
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
     * Inverse of toAccountStatus. The two must stay exact mirrors for a status to survive a save
     * and reload.
     */
    public AccountStatus2 toDbAccountStatus(AccountStatus accountStatus) {
        if ( accountStatus == null ) {
            return null;
        }

        AccountStatus2 accountStatus2;

        switch ( accountStatus ) {
            case ACTIVE: accountStatus2 = AccountStatus2.ACTIVE;
                break;
            case SUSPENDED: accountStatus2 = AccountStatus2.SUSPENDED;
                break;
            case CLOSED: accountStatus2 = AccountStatus2.CLOSED;
                break;
            case UNKNOWN: accountStatus2 = AccountStatus2.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountStatus );
        }

        return accountStatus2;
    }

    /**
     * A storage CardKind becomes the domain FiatAccountType of the same constant name. PERSONAL,
     * VIRTUAL and UNKNOWN are the only accepted values.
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
     * Inverse of toFiatAccountType. An unlisted constant throws rather than falling back to
     * UNKNOWN.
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
     * Maps all eleven BlockReason constants one to one onto AccountStatusReason. Any constant
     * outside this list throws.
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
     * Inverse of toAccountStatusReason, with the same eleven constants. A reason added on one side
     * only makes saving or loading that account throw.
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
     * Maps the storage freeze reason onto the domain warning. Only the four constants listed are
     * accepted.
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
     * Inverse of toAccountWarning. NONE is mapped like any other constant, so it is stored as a
     * value, not as null.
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
     * Fiat accounts carry fourteen action slots, each converted independently through
     * actionsMapper. A null slot stays unset on the entity, which can differ from a stored action
     * object describing a disallowed action.
     */
    public FiatAccountActionsEntity toFiatAccountActionsEntity(FiatAccountActions fiatAccountActions) {
        if ( fiatAccountActions == null ) {
            return null;
        }

        FiatAccountActionsEntity fiatAccountActionsEntity = new FiatAccountActionsEntity();

        if ( fiatAccountActions.getExchange() != null ) {
            fiatAccountActionsEntity.setExchange( actionsMapper.toEntity( fiatAccountActions.getExchange() ) );
        }
        if ( fiatAccountActions.getTransfer() != null ) {
            fiatAccountActionsEntity.setTransfer( actionsMapper.toEntity( fiatAccountActions.getTransfer() ) );
        }
        if ( fiatAccountActions.getDeposit() != null ) {
            fiatAccountActionsEntity.setDeposit( actionsMapper.toEntity( fiatAccountActions.getDeposit() ) );
        }
        if ( fiatAccountActions.getSwiftTransfer() != null ) {
            fiatAccountActionsEntity.setSwiftTransfer( actionsMapper.toEntity( fiatAccountActions.getSwiftTransfer() ) );
        }
        if ( fiatAccountActions.getBankTransfer() != null ) {
            fiatAccountActionsEntity.setBankTransfer( actionsMapper.toEntity( fiatAccountActions.getBankTransfer() ) );
        }
        if ( fiatAccountActions.getTopUpByCard() != null ) {
            fiatAccountActionsEntity.setTopUpByCard( actionsMapper.toEntity( fiatAccountActions.getTopUpByCard() ) );
        }
        if ( fiatAccountActions.getSepaTransfer() != null ) {
            fiatAccountActionsEntity.setSepaTransfer( actionsMapper.toEntity( fiatAccountActions.getSepaTransfer() ) );
        }
        if ( fiatAccountActions.getOrderCard() != null ) {
            fiatAccountActionsEntity.setOrderCard( actionsMapper.toEntity( fiatAccountActions.getOrderCard() ) );
        }
        if ( fiatAccountActions.getReceive() != null ) {
            fiatAccountActionsEntity.setReceive( actionsMapper.toEntity( fiatAccountActions.getReceive() ) );
        }
        if ( fiatAccountActions.getWithdraw() != null ) {
            fiatAccountActionsEntity.setWithdraw( actionsMapper.toEntity( fiatAccountActions.getWithdraw() ) );
        }
        if ( fiatAccountActions.getSend() != null ) {
            fiatAccountActionsEntity.setSend( actionsMapper.toEntity( fiatAccountActions.getSend() ) );
        }
        if ( fiatAccountActions.getStatement() != null ) {
            fiatAccountActionsEntity.setStatement( actionsMapper.toEntity( fiatAccountActions.getStatement() ) );
        }
        if ( fiatAccountActions.getBuy() != null ) {
            fiatAccountActionsEntity.setBuy( actionsMapper.toEntity( fiatAccountActions.getBuy() ) );
        }
        if ( fiatAccountActions.getCloseAccount() != null ) {
            fiatAccountActionsEntity.setCloseAccount( actionsMapper.toEntity( fiatAccountActions.getCloseAccount() ) );
        }

        return fiatAccountActionsEntity;
    }

    /**
     * Reads back the same fourteen slots as toFiatAccountActionsEntity. A slot added to one
     * direction must be added to the other or it is dropped on the round trip.
     */
    public FiatAccountActions toFiatAccountActions(FiatAccountActionsEntity fiatAccountActionsEntity) {
        if ( fiatAccountActionsEntity == null ) {
            return null;
        }

        FiatAccountActions fiatAccountActions = new FiatAccountActions();

        if ( fiatAccountActionsEntity.getExchange() != null ) {
            fiatAccountActions.setExchange( actionsMapper.toAction( fiatAccountActionsEntity.getExchange() ) );
        }
        if ( fiatAccountActionsEntity.getTransfer() != null ) {
            fiatAccountActions.setTransfer( actionsMapper.toAction( fiatAccountActionsEntity.getTransfer() ) );
        }
        if ( fiatAccountActionsEntity.getDeposit() != null ) {
            fiatAccountActions.setDeposit( actionsMapper.toAction( fiatAccountActionsEntity.getDeposit() ) );
        }
        if ( fiatAccountActionsEntity.getSwiftTransfer() != null ) {
            fiatAccountActions.setSwiftTransfer( actionsMapper.toAction( fiatAccountActionsEntity.getSwiftTransfer() ) );
        }
        if ( fiatAccountActionsEntity.getBankTransfer() != null ) {
            fiatAccountActions.setBankTransfer( actionsMapper.toAction( fiatAccountActionsEntity.getBankTransfer() ) );
        }
        if ( fiatAccountActionsEntity.getTopUpByCard() != null ) {
            fiatAccountActions.setTopUpByCard( actionsMapper.toAction( fiatAccountActionsEntity.getTopUpByCard() ) );
        }
        if ( fiatAccountActionsEntity.getSepaTransfer() != null ) {
            fiatAccountActions.setSepaTransfer( actionsMapper.toAction( fiatAccountActionsEntity.getSepaTransfer() ) );
        }
        if ( fiatAccountActionsEntity.getOrderCard() != null ) {
            fiatAccountActions.setOrderCard( actionsMapper.toAction( fiatAccountActionsEntity.getOrderCard() ) );
        }
        if ( fiatAccountActionsEntity.getReceive() != null ) {
            fiatAccountActions.setReceive( actionsMapper.toAction( fiatAccountActionsEntity.getReceive() ) );
        }
        if ( fiatAccountActionsEntity.getWithdraw() != null ) {
            fiatAccountActions.setWithdraw( actionsMapper.toAction( fiatAccountActionsEntity.getWithdraw() ) );
        }
        if ( fiatAccountActionsEntity.getSend() != null ) {
            fiatAccountActions.setSend( actionsMapper.toAction( fiatAccountActionsEntity.getSend() ) );
        }
        if ( fiatAccountActionsEntity.getStatement() != null ) {
            fiatAccountActions.setStatement( actionsMapper.toAction( fiatAccountActionsEntity.getStatement() ) );
        }
        if ( fiatAccountActionsEntity.getCloseAccount() != null ) {
            fiatAccountActions.setCloseAccount( actionsMapper.toAction( fiatAccountActionsEntity.getCloseAccount() ) );
        }
        if ( fiatAccountActionsEntity.getBuy() != null ) {
            fiatAccountActions.setBuy( actionsMapper.toAction( fiatAccountActionsEntity.getBuy() ) );
        }

        return fiatAccountActions;
    }

    /**
     * Crypto accounts carry seven action slots: the five shared with bonus accounts plus receive
     * and send.
     */
    public CryptoAccountActionsEntity toCryptoAccountActionsEntity(CryptoAccountActions cryptoAccountActions) {
        if ( cryptoAccountActions == null ) {
            return null;
        }

        CryptoAccountActionsEntity cryptoAccountActionsEntity = new CryptoAccountActionsEntity();

        if ( cryptoAccountActions.getExchange() != null ) {
            cryptoAccountActionsEntity.setExchange( actionsMapper.toEntity( cryptoAccountActions.getExchange() ) );
        }
        if ( cryptoAccountActions.getTransfer() != null ) {
            cryptoAccountActionsEntity.setTransfer( actionsMapper.toEntity( cryptoAccountActions.getTransfer() ) );
        }
        if ( cryptoAccountActions.getDeposit() != null ) {
            cryptoAccountActionsEntity.setDeposit( actionsMapper.toEntity( cryptoAccountActions.getDeposit() ) );
        }
        if ( cryptoAccountActions.getReceive() != null ) {
            cryptoAccountActionsEntity.setReceive( actionsMapper.toEntity( cryptoAccountActions.getReceive() ) );
        }
        if ( cryptoAccountActions.getSend() != null ) {
            cryptoAccountActionsEntity.setSend( actionsMapper.toEntity( cryptoAccountActions.getSend() ) );
        }
        if ( cryptoAccountActions.getWithdraw() != null ) {
            cryptoAccountActionsEntity.setWithdraw( actionsMapper.toEntity( cryptoAccountActions.getWithdraw() ) );
        }
        if ( cryptoAccountActions.getBuy() != null ) {
            cryptoAccountActionsEntity.setBuy( actionsMapper.toEntity( cryptoAccountActions.getBuy() ) );
        }

        return cryptoAccountActionsEntity;
    }

    /**
     * Mirror of toCryptoAccountActionsEntity over the same seven slots.
     */
    public CryptoAccountActions toCryptoAccountActions(CryptoAccountActionsEntity cryptoAccountActionsEntity) {
        if ( cryptoAccountActionsEntity == null ) {
            return null;
        }

        CryptoAccountActions cryptoAccountActions = new CryptoAccountActions();

        if ( cryptoAccountActionsEntity.getExchange() != null ) {
            cryptoAccountActions.setExchange( actionsMapper.toAction( cryptoAccountActionsEntity.getExchange() ) );
        }
        if ( cryptoAccountActionsEntity.getTransfer() != null ) {
            cryptoAccountActions.setTransfer( actionsMapper.toAction( cryptoAccountActionsEntity.getTransfer() ) );
        }
        if ( cryptoAccountActionsEntity.getDeposit() != null ) {
            cryptoAccountActions.setDeposit( actionsMapper.toAction( cryptoAccountActionsEntity.getDeposit() ) );
        }
        if ( cryptoAccountActionsEntity.getReceive() != null ) {
            cryptoAccountActions.setReceive( actionsMapper.toAction( cryptoAccountActionsEntity.getReceive() ) );
        }
        if ( cryptoAccountActionsEntity.getSend() != null ) {
            cryptoAccountActions.setSend( actionsMapper.toAction( cryptoAccountActionsEntity.getSend() ) );
        }
        if ( cryptoAccountActionsEntity.getWithdraw() != null ) {
            cryptoAccountActions.setWithdraw( actionsMapper.toAction( cryptoAccountActionsEntity.getWithdraw() ) );
        }
        if ( cryptoAccountActionsEntity.getBuy() != null ) {
            cryptoAccountActions.setBuy( actionsMapper.toAction( cryptoAccountActionsEntity.getBuy() ) );
        }

        return cryptoAccountActions;
    }

    /**
     * Bonus accounts carry only five action slots: exchange, transfer, deposit, withdraw and buy.
     */
    public BonusAccountActionsEntity toBonusAccountActionsEntity(BonusAccountActions bonusAccountActions) {
        if ( bonusAccountActions == null ) {
            return null;
        }

        BonusAccountActionsEntity bonusAccountActionsEntity = new BonusAccountActionsEntity();

        if ( bonusAccountActions.getExchange() != null ) {
            bonusAccountActionsEntity.setExchange( actionsMapper.toEntity( bonusAccountActions.getExchange() ) );
        }
        if ( bonusAccountActions.getTransfer() != null ) {
            bonusAccountActionsEntity.setTransfer( actionsMapper.toEntity( bonusAccountActions.getTransfer() ) );
        }
        if ( bonusAccountActions.getDeposit() != null ) {
            bonusAccountActionsEntity.setDeposit( actionsMapper.toEntity( bonusAccountActions.getDeposit() ) );
        }
        if ( bonusAccountActions.getWithdraw() != null ) {
            bonusAccountActionsEntity.setWithdraw( actionsMapper.toEntity( bonusAccountActions.getWithdraw() ) );
        }
        if ( bonusAccountActions.getBuy() != null ) {
            bonusAccountActionsEntity.setBuy( actionsMapper.toEntity( bonusAccountActions.getBuy() ) );
        }

        return bonusAccountActionsEntity;
    }

    /**
     * Mirror of toBonusAccountActionsEntity over the same five slots.
     */
    public BonusAccountActions toBonusAccountActions(BonusAccountActionsEntity bonusAccountActionsEntity) {
        if ( bonusAccountActionsEntity == null ) {
            return null;
        }

        BonusAccountActions bonusAccountActions = new BonusAccountActions();

        if ( bonusAccountActionsEntity.getExchange() != null ) {
            bonusAccountActions.setExchange( actionsMapper.toAction( bonusAccountActionsEntity.getExchange() ) );
        }
        if ( bonusAccountActionsEntity.getTransfer() != null ) {
            bonusAccountActions.setTransfer( actionsMapper.toAction( bonusAccountActionsEntity.getTransfer() ) );
        }
        if ( bonusAccountActionsEntity.getDeposit() != null ) {
            bonusAccountActions.setDeposit( actionsMapper.toAction( bonusAccountActionsEntity.getDeposit() ) );
        }
        if ( bonusAccountActionsEntity.getWithdraw() != null ) {
            bonusAccountActions.setWithdraw( actionsMapper.toAction( bonusAccountActionsEntity.getWithdraw() ) );
        }
        if ( bonusAccountActionsEntity.getBuy() != null ) {
            bonusAccountActions.setBuy( actionsMapper.toAction( bonusAccountActionsEntity.getBuy() ) );
        }

        return bonusAccountActions;
    }

    /**
     * Address, tag, label and network are copied as plain values. Only null skips a field, so an
     * empty tag or label is stored as empty.
     */
    public CryptoAddressEntity toCryptoAddressEntity(CryptoAddress cryptoAddress) {
        if ( cryptoAddress == null ) {
            return null;
        }

        CryptoAddressEntity cryptoAddressEntity = new CryptoAddressEntity();

        if ( cryptoAddress.getAddress() != null ) {
            cryptoAddressEntity.setAddress( cryptoAddress.getAddress() );
        }
        if ( cryptoAddress.getTag() != null ) {
            cryptoAddressEntity.setTag( cryptoAddress.getTag() );
        }
        if ( cryptoAddress.getLabel() != null ) {
            cryptoAddressEntity.setLabel( cryptoAddress.getLabel() );
        }
        if ( cryptoAddress.getNetwork() != null ) {
            cryptoAddressEntity.setNetwork( cryptoAddress.getNetwork() );
        }

        return cryptoAddressEntity;
    }

    /**
     * Mirror of toCryptoAddressEntity over the same four fields. A null field leaves the new
     * CryptoAddress at its default.
     */
    public CryptoAddress toCryptoAddress(CryptoAddressEntity cryptoAddressEntity) {
        if ( cryptoAddressEntity == null ) {
            return null;
        }

        CryptoAddress cryptoAddress = new CryptoAddress();

        if ( cryptoAddressEntity.getAddress() != null ) {
            cryptoAddress.setAddress( cryptoAddressEntity.getAddress() );
        }
        if ( cryptoAddressEntity.getNetwork() != null ) {
            cryptoAddress.setNetwork( cryptoAddressEntity.getNetwork() );
        }
        if ( cryptoAddressEntity.getTag() != null ) {
            cryptoAddress.setTag( cryptoAddressEntity.getTag() );
        }
        if ( cryptoAddressEntity.getLabel() != null ) {
            cryptoAddress.setLabel( cryptoAddressEntity.getLabel() );
        }

        return cryptoAddress;
    }
}
