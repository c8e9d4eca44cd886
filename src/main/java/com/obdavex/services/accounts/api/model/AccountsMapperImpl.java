/*
 * Converts account data from the accounts API into the app's domain model: fiat, crypto and bonus
 * accounts, with their balances, addresses, bank details, action sets and status enums. Each of
 * the three account methods builds a new target and copies every non-null source field. Nested
 * values go to the helper methods here, each action goes to a shared ActionsMapper, and currency
 * codes go to CurrencyMapping. Both objects are then passed to an after-mapping hook of the parent
 * class. Null input yields null at every level, and an unlisted enum constant raises
 * IllegalArgumentException, which ends the whole account conversion.
 */
package com.obdavex.services.accounts.api.model;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.accounts.AccountStatus;
import com.obdavex.model.accounts.AccountStatusReason;
import com.obdavex.model.accounts.AccountWarning;
import com.obdavex.model.accounts.Balance;
import com.obdavex.model.accounts.BonusAccount;
import com.obdavex.model.accounts.BonusAccountActions;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.model.accounts.CryptoAccountActions;
import com.obdavex.model.accounts.CryptoAddress;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.model.accounts.FiatAccountActions;
import com.obdavex.model.accounts.FiatAccountType;
import com.obdavex.model.accounts.SepaDetails;
import com.obdavex.model.accounts.StableCoinDetails;
import com.obdavex.model.accounts.SwiftDetails;
import com.obdavex.services.actions.api.model.ActionsMapper;

import org.mapstruct.factory.Mappers;

public class AccountsMapperImpl extends AccountsMapper {

    /**
     * Obtained once per mapper instance through MapStruct's Mappers lookup, which loads the
     * generated ActionsMapper implementation. Every action field in the three actions methods
     * below goes through it.
     */
    private final ActionsMapper actionsMapper = Mappers.getMapper(ActionsMapper.class);
    /**
     * Resolves currency codes. Fiat accounts use the fiat parser, crypto accounts and stable-coin
     * details use the crypto parser, and bonus accounts and balances use the general parser.
     */
    private final CurrencyMapping currencyMapping = Mappers.getMapper(CurrencyMapping.class);

    /**
     * Walks account, then addresses, then address, and returns null at the first missing link, so
     * toCryptoAccount tests one value instead of repeating the chain. For example, an account
     * whose addresses object is null yields null, and the target's address stays unset.
     */
    private CryptoAddressApiModel primaryAddress(CryptoAccountApiModel cryptoAccountApiModel) {
        if (cryptoAccountApiModel == null) {
            return null;
        }
        CryptoAddressesApiModel addresses = cryptoAccountApiModel.getAddresses();
        if (addresses == null) {
            return null;
        }
        CryptoAddressApiModel address = addresses.getAddress();
        if (address == null) {
            return null;
        }

        return address;
    }

    /**
     * Same walk as primaryAddress but ending at the alternative address. If the main address is
     * present but the alternative is null, this still returns null.
     */
    private CryptoAddressApiModel secondaryAddress(CryptoAccountApiModel cryptoAccountApiModel) {
        if (cryptoAccountApiModel == null) {
            return null;
        }
        CryptoAddressesApiModel addresses = cryptoAccountApiModel.getAddresses();
        if (addresses == null) {
            return null;
        }
        CryptoAddressApiModel altAddress = addresses.getAltAddress();
        if (altAddress == null) {
            return null;
        }

        return altAddress;
    }

    /**
     * Builds a FiatAccount field by field, writing each field only when the source value is
     * non-null, so a missing field keeps the FiatAccount's own default instead of being cleared.
     * Nested values go through toBalance, toFiatAccountActions, the enum converters and the
     * bank-detail converters below; any enum converter can throw for an unexpected constant.
     */
    @Override
    public FiatAccount toFiatAccount(FiatAccountApiModel fiatAccountApiModel) {
        if ( fiatAccountApiModel == null ) {
            return null;
        }

        FiatAccount fiatAccount = new FiatAccount();

        if ( fiatAccountApiModel.getId() != null ) {
            fiatAccount.setId( fiatAccountApiModel.getId() );
        }
        if ( fiatAccountApiModel.getCurrency() != null ) {
            // The account currency is resolved with the fiat-specific parser, whereas bonus
            // accounts use the general one.
            fiatAccount.setCurrency( currencyMapping.parseFiatCurrency(  fiatAccountApiModel.getCurrency() ) );
        }
        // The balance goes through toBalance, whose currency uses the general parser even though
        // the account's own currency used the fiat parser above.
        if ( fiatAccountApiModel.getBalance() != null ) {
            fiatAccount.setBalance( toBalance( fiatAccountApiModel.getBalance() ) );
        }
        if ( fiatAccountApiModel.getCreated() != null ) {
            fiatAccount.setCreated( fiatAccountApiModel.getCreated() );
        }
        if ( fiatAccountApiModel.getActions() != null ) {
            fiatAccount.setActions( toFiatAccountActions( fiatAccountApiModel.getActions() ) );
        }
        if ( fiatAccountApiModel.getFiatAccountType() != null ) {
            fiatAccount.setFiatAccountType( toFiatAccountType( fiatAccountApiModel.getFiatAccountType() ) );
        }
        if ( fiatAccountApiModel.getStatus() != null ) {
            // Status, reason and warning are each converted by a switch on constant names. Null is
            // filtered out here, so those switches never receive null.
            fiatAccount.setStatus( toAccountStatus( fiatAccountApiModel.getStatus() ) );
        }
        if ( fiatAccountApiModel.getStatusReason() != null ) {
            fiatAccount.setStatusReason( toAccountStatusReason( fiatAccountApiModel.getStatusReason() ) );
        }
        if ( fiatAccountApiModel.getWarning() != null ) {
            fiatAccount.setWarning( toAccountWarning( fiatAccountApiModel.getWarning() ) );
        }
        if ( fiatAccountApiModel.getAccountNumber() != null ) {
            fiatAccount.setAccountNumber( fiatAccountApiModel.getAccountNumber() );
        }
        if ( fiatAccountApiModel.getSortCode() != null ) {
            fiatAccount.setSortCode( fiatAccountApiModel.getSortCode() );
        }
        if ( fiatAccountApiModel.getBeneficiary() != null ) {
            fiatAccount.setBeneficiary( fiatAccountApiModel.getBeneficiary() );
        }
        // SWIFT, SEPA and stable-coin details are independent of each other: any combination may
        // be present, and each absent block leaves its target field unset.
        if ( fiatAccountApiModel.getSwiftDetails() != null ) {
            fiatAccount.setSwiftDetails( toSwiftDetails( fiatAccountApiModel.getSwiftDetails() ) );
        }
        if ( fiatAccountApiModel.getSepaDetails() != null ) {
            fiatAccount.setSepaDetails( toSepaDetails( fiatAccountApiModel.getSepaDetails() ) );
        }
        if ( fiatAccountApiModel.getStableCoinDetails() != null ) {
            fiatAccount.setStableCoinDetails( toStableCoinDetails( fiatAccountApiModel.getStableCoinDetails() ) );
        }
        // Exchange precision is not read from the input: it is set to 2 for every fiat account
        // before the hook runs, whatever precision the balance carries.
        fiatAccount.setExchangePrecision( Integer.parseInt("2") );

        // Runs last, after every field above is filled, so the parent's hook receives the complete
        // target object. The caller gets that same object back, including any changes the hook
        // makes to it.
        afterFiatMapping(fiatAccountApiModel, fiatAccount);

        return fiatAccount;
    }

    /**
     * Builds a CryptoAccount with the same skip-if-null rule as toFiatAccount, but from fewer
     * fields: main and alternative address, id, crypto currency, balance, creation time and crypto
     * actions. No status, type, warning or exchange precision is set here.
     */
    @Override
    public CryptoAccount toCryptoAccount(CryptoAccountApiModel cryptoAccountApiModel) {
        if ( cryptoAccountApiModel == null ) {
            return null;
        }

        CryptoAccount cryptoAccount = new CryptoAccount();

        // The alternative address is mapped before the main one; the two are independent, so the
        // order does not affect the result. Both go through toCryptoAddress.
        CryptoAddressApiModel altAddress = secondaryAddress(cryptoAccountApiModel);
        if ( altAddress != null ) {
            cryptoAccount.setAltAddress( toCryptoAddress( altAddress ) );
        }
        CryptoAddressApiModel address = primaryAddress(cryptoAccountApiModel);
        if ( address != null ) {
            cryptoAccount.setAddress( toCryptoAddress( address ) );
        }
        // Id and creation time are copied as they are, with no conversion.
        if ( cryptoAccountApiModel.getId() != null ) {
            cryptoAccount.setId( cryptoAccountApiModel.getId() );
        }
        if ( cryptoAccountApiModel.getCurrency() != null ) {
            // The crypto parser is used here, while this account's balance currency, handled in
            // toBalance, goes through the general parser.
            cryptoAccount.setCurrency(currencyMapping.parseCryptoCurrency(cryptoAccountApiModel.getCurrency()));
        }
        if ( cryptoAccountApiModel.getBalance() != null ) {
            cryptoAccount.setBalance( toBalance( cryptoAccountApiModel.getBalance() ) );
        }
        if ( cryptoAccountApiModel.getCreated() != null ) {
            cryptoAccount.setCreated( cryptoAccountApiModel.getCreated() );
        }
        if ( cryptoAccountApiModel.getActions() != null ) {
            cryptoAccount.setActions( toCryptoAccountActions( cryptoAccountApiModel.getActions() ) );
        }

        // As with fiat accounts, the parent hook runs only after every field has been set.
        afterCryptoMapping(cryptoAccountApiModel, cryptoAccount);

        return cryptoAccount;
    }

    /**
     * Bonus accounts copy id, currency, balance, creation time and actions. The currency uses the
     * general parser, not the fiat or crypto one.
     */
    @Override
    public BonusAccount toBonusAccount(BonusAccountApiModel bonusAccountApiModel) {
        if ( bonusAccountApiModel == null ) {
            return null;
        }

        BonusAccount bonusAccount = new BonusAccount();

        if ( bonusAccountApiModel.getId() != null ) {
            bonusAccount.setId( bonusAccountApiModel.getId() );
        }
        if ( bonusAccountApiModel.getCurrency() != null ) {
            bonusAccount.setCurrency( currencyMapping.parseCurrency( bonusAccountApiModel.getCurrency() ) );
        }
        if ( bonusAccountApiModel.getBalance() != null ) {
            bonusAccount.setBalance( toBalance( bonusAccountApiModel.getBalance() ) );
        }
        if ( bonusAccountApiModel.getCreated() != null ) {
            bonusAccount.setCreated( bonusAccountApiModel.getCreated() );
        }
        if ( bonusAccountApiModel.getActions() != null ) {
            bonusAccount.setActions( toBonusAccountActions( bonusAccountApiModel.getActions() ) );
        }

        // Parent hook for bonus accounts, called with the fully populated target.
        afterBonusMapping(bonusAccountApiModel, bonusAccount);

        return bonusAccount;
    }

    /**
     * Shared by all three account conversions. Amount, currency and total amount are copied only
     * when present. Precision is copied without a null check, so its source value always reaches
     * the target. Amounts pass through unchanged; nothing here rescales them by precision or
     * derives one amount from the other.
     */
    @Override
    public Balance toBalance(BalanceApiModel balanceApiModel) {
        if ( balanceApiModel == null ) {
            return null;
        }

        Balance balance = new Balance();

        if ( balanceApiModel.getAmount() != null ) {
            balance.setAmount( balanceApiModel.getAmount() );
        }
        if ( balanceApiModel.getCurrency() != null ) {
            balance.setCurrency( currencyMapping.parseCurrency( balanceApiModel.getCurrency() ) );
        }
        if ( balanceApiModel.getTotalAmount() != null ) {
            balance.setTotalAmount( balanceApiModel.getTotalAmount() );
        }
        balance.setPrecision( balanceApiModel.getPrecision() );

        return balance;
    }

    /**
     * Copies address, federation address, destination tag and label one to one, skipping nulls. It
     * is used for both the main and the alternative address of a crypto account.
     */
    public CryptoAddress toCryptoAddress(CryptoAddressApiModel cryptoAddressApiModel) {
        if ( cryptoAddressApiModel == null ) {
            return null;
        }

        CryptoAddress cryptoAddress = new CryptoAddress();

        if ( cryptoAddressApiModel.getAddress() != null ) {
            cryptoAddress.setAddress( cryptoAddressApiModel.getAddress() );
        }
        if ( cryptoAddressApiModel.getFederationAddress() != null ) {
            cryptoAddress.setFederationAddress( cryptoAddressApiModel.getFederationAddress() );
        }
        if ( cryptoAddressApiModel.getDestinationTag() != null ) {
            cryptoAddress.setDestinationTag( cryptoAddressApiModel.getDestinationTag() );
        }
        if ( cryptoAddressApiModel.getLabel() != null ) {
            cryptoAddress.setLabel( cryptoAddressApiModel.getLabel() );
        }

        return cryptoAddress;
    }

    /**
     * Maps each API status to the domain constant of the same name; for example, SUSPENDED becomes
     * AccountStatus.SUSPENDED. A null status returns null before the switch, because switching on
     * a null enum would throw NullPointerException.
     */
    public AccountStatus toAccountStatus(AccountStatusApiModel accountStatusApiModel) {
        if ( accountStatusApiModel == null ) {
            return null;
        }

        AccountStatus accountStatus;

        switch ( accountStatusApiModel ) {
            case ACTIVE: accountStatus = AccountStatus.ACTIVE;
                break;
            case SUSPENDED: accountStatus = AccountStatus.SUSPENDED;
                break;
            case CLOSED: accountStatus = AccountStatus.CLOSED;
                break;
            case UNKNOWN: accountStatus = AccountStatus.UNKNOWN;
                break;
            // Reached only by an API constant with no case above. The exception stops the whole
            // account conversion instead of picking a value, so a constant added to the API enum
            // needs a matching case here before such accounts can be converted.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountStatusApiModel );
        }

        return accountStatus;
    }

    /**
     * PERSONAL, VIRTUAL and UNKNOWN map to the same-named FiatAccountType constants. toFiatAccount
     * calls this only when a type is present.
     */
    public FiatAccountType toFiatAccountType(FiatAccountTypeApiModel fiatAccountTypeApiModel) {
        if ( fiatAccountTypeApiModel == null ) {
            return null;
        }

        FiatAccountType fiatAccountType;

        switch ( fiatAccountTypeApiModel ) {
            case PERSONAL: fiatAccountType = FiatAccountType.PERSONAL;
                break;
            case VIRTUAL: fiatAccountType = FiatAccountType.VIRTUAL;
                break;
            case UNKNOWN: fiatAccountType = FiatAccountType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + fiatAccountTypeApiModel );
        }

        return fiatAccountType;
    }

    /**
     * Maps warnings by name; for example, NEGATIVE_BALANCE becomes
     * AccountWarning.NEGATIVE_BALANCE. Any constant not listed falls to the default and throws.
     */
    public AccountWarning toAccountWarning(AccountWarningApiModel accountWarningApiModel) {
        if ( accountWarningApiModel == null ) {
            return null;
        }

        AccountWarning accountWarning;

        switch ( accountWarningApiModel ) {
            case NONE: accountWarning = AccountWarning.NONE;
                break;
            case NO_CARDS: accountWarning = AccountWarning.NO_CARDS;
                break;
            case NEGATIVE_BALANCE: accountWarning = AccountWarning.NEGATIVE_BALANCE;
                break;
            case FRAUD: accountWarning = AccountWarning.FRAUD;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountWarningApiModel );
        }

        return accountWarning;
    }

    /**
     * Copies IBAN, BIC, bank address and bank name, each only when non-null. A new object is
     * returned even if every one of these fields is absent.
     */
    public SwiftDetails toSwiftDetails(SwiftDetailsApiModel swiftDetailsApiModel) {
        if ( swiftDetailsApiModel == null ) {
            return null;
        }

        SwiftDetails swiftDetails = new SwiftDetails();

        if ( swiftDetailsApiModel.getIban() != null ) {
            swiftDetails.setIban( swiftDetailsApiModel.getIban() );
        }
        if ( swiftDetailsApiModel.getBic() != null ) {
            swiftDetails.setBic( swiftDetailsApiModel.getBic() );
        }
        if ( swiftDetailsApiModel.getBankAddress() != null ) {
            swiftDetails.setBankAddress( swiftDetailsApiModel.getBankAddress() );
        }
        if ( swiftDetailsApiModel.getBankName() != null ) {
            swiftDetails.setBankName( swiftDetailsApiModel.getBankName() );
        }

        return swiftDetails;
    }

    /**
     * Mirrors toSwiftDetails, except that the fourth field is the destination country instead of
     * the bank name.
     */
    public SepaDetails toSepaDetails(SepaDetailsApiModel sepaDetailsApiModel) {
        if ( sepaDetailsApiModel == null ) {
            return null;
        }

        SepaDetails sepaDetails = new SepaDetails();

        if ( sepaDetailsApiModel.getIban() != null ) {
            sepaDetails.setIban( sepaDetailsApiModel.getIban() );
        }
        if ( sepaDetailsApiModel.getBic() != null ) {
            sepaDetails.setBic( sepaDetailsApiModel.getBic() );
        }
        if ( sepaDetailsApiModel.getBankAddress() != null ) {
            sepaDetails.setBankAddress( sepaDetailsApiModel.getBankAddress() );
        }
        if ( sepaDetailsApiModel.getDestinationCountry() != null ) {
            sepaDetails.setDestinationCountry( sepaDetailsApiModel.getDestinationCountry() );
        }

        return sepaDetails;
    }

    /**
     * Copies federation address, address and memo as they are, and resolves the currency through
     * the crypto parser, the same parser that crypto accounts use.
     */
    public StableCoinDetails toStableCoinDetails(StableCoinDetailsApiModel stableCoinDetailsApiModel) {
        if ( stableCoinDetailsApiModel == null ) {
            return null;
        }

        StableCoinDetails stableCoinDetails = new StableCoinDetails();

        if ( stableCoinDetailsApiModel.getFederationAddress() != null ) {
            stableCoinDetails.setFederationAddress( stableCoinDetailsApiModel.getFederationAddress() );
        }
        if ( stableCoinDetailsApiModel.getAddress() != null ) {
            stableCoinDetails.setAddress( stableCoinDetailsApiModel.getAddress() );
        }
        if ( stableCoinDetailsApiModel.getMemo() != null ) {
            stableCoinDetails.setMemo( stableCoinDetailsApiModel.getMemo() );
        }
        if ( stableCoinDetailsApiModel.getCurrency() != null ) {
            stableCoinDetails.setCurrency( currencyMapping.parseCryptoCurrency( stableCoinDetailsApiModel.getCurrency() ) );
        }

        return stableCoinDetails;
    }

    /**
     * Maps each of the eleven listed reasons to the domain constant of the same name. NONE and
     * UNKNOWN stay distinct constants and are not merged into one.
     */
    @Override
    public AccountStatusReason toAccountStatusReason(AccountStatusReasonApiModel accountStatusReasonApiModel) {
        if ( accountStatusReasonApiModel == null ) {
            return null;
        }

        AccountStatusReason accountStatusReason;

        switch ( accountStatusReasonApiModel ) {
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
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + accountStatusReasonApiModel );
        }

        return accountStatusReason;
    }

    /**
     * Converts each fiat action that is present through actionsMapper.toAction. An action absent
     * from the API data stays null on the result, so a null action means the API sent none for it.
     */
    public FiatAccountActions toFiatAccountActions(FiatAccountActionsApiModel fiatAccountActionsApiModel) {
        if ( fiatAccountActionsApiModel == null ) {
            return null;
        }

        FiatAccountActions fiatAccountActions = new FiatAccountActions();

        if ( fiatAccountActionsApiModel.getExchangeTo() != null ) {
            fiatAccountActions.setExchangeTo( actionsMapper.toAction( fiatAccountActionsApiModel.getExchangeTo() ) );
        }
        if ( fiatAccountActionsApiModel.getExchangeFrom() != null ) {
            fiatAccountActions.setExchangeFrom( actionsMapper.toAction( fiatAccountActionsApiModel.getExchangeFrom() ) );
        }
        if ( fiatAccountActionsApiModel.getTopUpWithExternalCard() != null ) {
            fiatAccountActions.setTopUpWithExternalCard( actionsMapper.toAction( fiatAccountActionsApiModel.getTopUpWithExternalCard() ) );
        }
        if ( fiatAccountActionsApiModel.getTopUpWithSwift() != null ) {
            fiatAccountActions.setTopUpWithSwift( actionsMapper.toAction( fiatAccountActionsApiModel.getTopUpWithSwift() ) );
        }
        if ( fiatAccountActionsApiModel.getTopUpWithSepa() != null ) {
            fiatAccountActions.setTopUpWithSepa( actionsMapper.toAction( fiatAccountActionsApiModel.getTopUpWithSepa() ) );
        }
        if ( fiatAccountActionsApiModel.getTopUpWithFPayments() != null ) {
            fiatAccountActions.setTopUpWithFPayments( actionsMapper.toAction( fiatAccountActionsApiModel.getTopUpWithFPayments() ) );
        }
        if ( fiatAccountActionsApiModel.getTopUpWithStableCoin() != null ) {
            fiatAccountActions.setTopUpWithStableCoin( actionsMapper.toAction( fiatAccountActionsApiModel.getTopUpWithStableCoin() ) );
        }
        if ( fiatAccountActionsApiModel.getBankTransferOutSwift() != null ) {
            fiatAccountActions.setBankTransferOutSwift( actionsMapper.toAction( fiatAccountActionsApiModel.getBankTransferOutSwift() ) );
        }
        if ( fiatAccountActionsApiModel.getBankTransferOutSepa() != null ) {
            fiatAccountActions.setBankTransferOutSepa( actionsMapper.toAction( fiatAccountActionsApiModel.getBankTransferOutSepa() ) );
        }
        if ( fiatAccountActionsApiModel.getBankTransferOutFPayments() != null ) {
            fiatAccountActions.setBankTransferOutFPayments( actionsMapper.toAction( fiatAccountActionsApiModel.getBankTransferOutFPayments() ) );
        }
        if ( fiatAccountActionsApiModel.getBankTransferOutRequestRequisites() != null ) {
            fiatAccountActions.setBankTransferOutRequestRequisites( actionsMapper.toAction( fiatAccountActionsApiModel.getBankTransferOutRequestRequisites() ) );
        }
        if ( fiatAccountActionsApiModel.getTransferOutStableCoin() != null ) {
            fiatAccountActions.setTransferOutStableCoin( actionsMapper.toAction( fiatAccountActionsApiModel.getTransferOutStableCoin() ) );
        }
        if ( fiatAccountActionsApiModel.getClose() != null ) {
            fiatAccountActions.setClose( actionsMapper.toAction( fiatAccountActionsApiModel.getClose() ) );
        }
        if ( fiatAccountActionsApiModel.getWithdrawFundsToCard() != null ) {
            fiatAccountActions.setWithdrawFundsToCard( actionsMapper.toAction( fiatAccountActionsApiModel.getWithdrawFundsToCard() ) );
        }

        return fiatAccountActions;
    }

    /**
     * Crypto actions cover exchange in both directions, external-card top-up, send, address
     * activation and withdrawal to card, each converted only when present.
     */
    public CryptoAccountActions toCryptoAccountActions(CryptoAccountActionsApiModel cryptoAccountActionsApiModel) {
        if ( cryptoAccountActionsApiModel == null ) {
            return null;
        }

        CryptoAccountActions cryptoAccountActions = new CryptoAccountActions();

        if ( cryptoAccountActionsApiModel.getExchangeTo() != null ) {
            cryptoAccountActions.setExchangeTo( actionsMapper.toAction( cryptoAccountActionsApiModel.getExchangeTo() ) );
        }
        if ( cryptoAccountActionsApiModel.getExchangeFrom() != null ) {
            cryptoAccountActions.setExchangeFrom( actionsMapper.toAction( cryptoAccountActionsApiModel.getExchangeFrom() ) );
        }
        if ( cryptoAccountActionsApiModel.getTopUpWithExternalCard() != null ) {
            cryptoAccountActions.setTopUpWithExternalCard( actionsMapper.toAction( cryptoAccountActionsApiModel.getTopUpWithExternalCard() ) );
        }
        if ( cryptoAccountActionsApiModel.getSend() != null ) {
            cryptoAccountActions.setSend( actionsMapper.toAction( cryptoAccountActionsApiModel.getSend() ) );
        }
        if ( cryptoAccountActionsApiModel.getActivateAddress() != null ) {
            cryptoAccountActions.setActivateAddress( actionsMapper.toAction( cryptoAccountActionsApiModel.getActivateAddress() ) );
        }
        if ( cryptoAccountActionsApiModel.getWithdrawFundsToCard() != null ) {
            cryptoAccountActions.setWithdrawFundsToCard( actionsMapper.toAction( cryptoAccountActionsApiModel.getWithdrawFundsToCard() ) );
        }

        return cryptoAccountActions;
    }

    /**
     * Bonus actions cover exchange in both directions, external-card top-up and withdrawal, with
     * the same skip-if-null rule.
     */
    public BonusAccountActions toBonusAccountActions(BonusAccountActionsApiModel bonusAccountActionsApiModel) {
        if ( bonusAccountActionsApiModel == null ) {
            return null;
        }

        BonusAccountActions bonusAccountActions = new BonusAccountActions();

        if ( bonusAccountActionsApiModel.getExchangeTo() != null ) {
            bonusAccountActions.setExchangeTo( actionsMapper.toAction( bonusAccountActionsApiModel.getExchangeTo() ) );
        }
        if ( bonusAccountActionsApiModel.getExchangeFrom() != null ) {
            bonusAccountActions.setExchangeFrom( actionsMapper.toAction( bonusAccountActionsApiModel.getExchangeFrom() ) );
        }
        if ( bonusAccountActionsApiModel.getTopUpWithExternalCard() != null ) {
            bonusAccountActions.setTopUpWithExternalCard( actionsMapper.toAction( bonusAccountActionsApiModel.getTopUpWithExternalCard() ) );
        }
        if ( bonusAccountActionsApiModel.getWithdrawal() != null ) {
            bonusAccountActions.setWithdrawal( actionsMapper.toAction( bonusAccountActionsApiModel.getWithdrawal() ) );
        }

        return bonusAccountActions;
    }
}
