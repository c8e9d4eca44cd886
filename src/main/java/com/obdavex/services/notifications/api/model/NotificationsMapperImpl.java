/*
 * Converts notification API models into the domain notification objects, one mapper method per
 * notification, transaction, merchant or enum type. The entry point, toContainer, checks each
 * notification slot of the incoming container and passes any non-null one to its own mapper. Those
 * mappers call shared helpers for nested transactions, merchants, currencies and enums, so one
 * container can fan out into a deep tree of calls. Every object mapper returns null for null input
 * and copies a field only when the source value is non-null. Several enum-typed fields fall back
 * to an UNKNOWN constant, or to INFORMATION for the notification level, when the source leaves
 * them null. Card and account reasons, card formats and currencies go to sibling mappers looked up
 * once per instance.
 */
package com.obdavex.services.notifications.api.model;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.accounts.AccountStatusReason;
import com.obdavex.model.accounts.CardStatusReason;
import com.obdavex.model.notifications.AccountTransactionContainer;
import com.obdavex.model.notifications.AddCryptoFundsNotification;
import com.obdavex.model.notifications.AffiliateBonusNotification;
import com.obdavex.model.notifications.BaseCardNotification;
import com.obdavex.model.notifications.BaseFiatAccountNotification;
import com.obdavex.model.notifications.BaseUserNotification;
import com.obdavex.model.notifications.BonusAccountTransaction;
import com.obdavex.model.notifications.BonusAccountTransactionType;
import com.obdavex.model.notifications.CardFundsNotification;
import com.obdavex.model.notifications.CardRequestedNotification;
import com.obdavex.model.notifications.CardTransaction;
import com.obdavex.model.notifications.CardTransactionStatus;
import com.obdavex.model.notifications.CardTransactionType;
import com.obdavex.model.notifications.CryptoAccountTransaction;
import com.obdavex.model.notifications.CryptoAccountTransactionStatus;
import com.obdavex.model.notifications.CryptoAccountTransactionType;
import com.obdavex.model.notifications.DebitCreditType;
import com.obdavex.model.notifications.ExchangeNotification;
import com.obdavex.model.notifications.FiatAccountTransaction;
import com.obdavex.model.notifications.FiatAccountTransactionStatus;
import com.obdavex.model.notifications.FiatAccountTransactionType;
import com.obdavex.model.notifications.FiatFundsNotification;
import com.obdavex.model.notifications.KycApplicationRejectedNotification;
import com.obdavex.model.notifications.KycVerificationApprovedNotification;
import com.obdavex.model.notifications.KycVerificationRejectedNotification;
import com.obdavex.model.notifications.Merchant;
import com.obdavex.model.notifications.MerchantAddress;
import com.obdavex.model.notifications.MerchantCategory;
import com.obdavex.model.notifications.Notification;
import com.obdavex.model.notifications.NotificationClassType;
import com.obdavex.model.notifications.NotificationContainer;
import com.obdavex.model.notifications.NotificationLevel;
import com.obdavex.model.notifications.OrderCardNotification;
import com.obdavex.model.notifications.OrderCardPaymentType;
import com.obdavex.model.notifications.PaymentNotification;
import com.obdavex.model.notifications.PersonType;
import com.obdavex.model.notifications.ReferralBonusNotification;
import com.obdavex.model.notifications.SendPoaVerificationSuccessfulNotification;
import com.obdavex.model.notifications.SimpleTextNotification;
import com.obdavex.model.notifications.SimpleTextNotificationType;
import com.obdavex.model.notifications.StableCoinTransferNotification;
import com.obdavex.model.notifications.TransactionStatus;
import com.obdavex.model.notifications.TransferNotification;
import com.obdavex.model.notifications.UserRegistrationNotification;
import com.obdavex.model.notifications.VirtualToPlasticCardReplaceNotification;
import com.obdavex.services.accounts.api.model.AccountsMapper;
import com.obdavex.services.accounts.api.model.CardsMapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written implementation of the abstract NotificationsMapper. It holds no per-call state:
 * each method builds a fresh target object and fills it from its argument, so one instance can be
 * reused across calls. The only shared state is the three delegate mappers below, which the class
 * sets once and never changes. The afterMap and afterMapContainer hooks it calls come from the
 * superclass, so whatever they do runs after this class has filled in its fields.
 */
public class NotificationsMapperImpl extends NotificationsMapper {

	/**
	 * Delegate for account status reasons, used only by mapBaseFiatAccountNotificationWithReason.
	 * Mappers.getMapper from MapStruct looks up the AccountsMapper implementation when this
	 * instance is built, so that lookup runs once per NotificationsMapperImpl rather than on every
	 * call.
	 */
	private final AccountsMapper accountsMapper = Mappers.getMapper(AccountsMapper.class);
	/**
	 * Delegate for card-specific values. Its toCardStatusReason serves the card blocked and closed
	 * notifications, and its toCardFormat serves the order-card and card-requested notifications.
	 * It is resolved once, when this object is constructed.
	 */
	private final CardsMapper cardsMapper = Mappers.getMapper(CardsMapper.class);
    /**
     * Turns currency values from the API models into domain currencies. It is called from the
     * fiat, bonus and card transaction mappers and from the order-card, stable-coin, payment and
     * card-requested notifications. Each call sits behind a null check, so parseCurrency only ever
     * receives non-null input from this class.
     */
    private final CurrencyMapping currencyMapping = Mappers.getMapper(CurrencyMapping.class);

    /**
     * Builds a container that can hold a fiat, a crypto and a bonus transaction at the same time.
     * The exchange, referral-bonus, order-card and payment notifications use it, and so does the
     * list helper for card transactions. If all three source slots are null, the result is an
     * empty container, not null.
     */
    public AccountTransactionContainer mapAccountTransactionContainer(AccountTransactionContainerApiModel accountTransactionContainerApiModel) {
        if (accountTransactionContainerApiModel == null) {
            return null;
        }

        AccountTransactionContainer target = new AccountTransactionContainer();

        // Each of the three slots is checked and mapped on its own. A source with both a fiat and
        // a crypto transaction therefore yields a target holding both, and the mapper does not
        // enforce that only one is present.
        if (accountTransactionContainerApiModel.getFiatTransaction() != null) {
            target.setFiatTransaction(mapFiatAccountTransaction(accountTransactionContainerApiModel.getFiatTransaction()));
        }
        if (accountTransactionContainerApiModel.getCryptoTransaction() != null) {
            target.setCryptoTransaction(mapCryptoAccountTransaction(accountTransactionContainerApiModel.getCryptoTransaction()));
        }
        if (accountTransactionContainerApiModel.getBonusTransaction() != null) {
            target.setBonusTransaction(mapBonusAccountTransaction(accountTransactionContainerApiModel.getBonusTransaction()));
        }

        return target;
    }

    /**
     * Maps a crypto deposit-style notification. It copies the shared base fields and the credit
     * account and amount. The credit transaction goes straight through
     * mapCryptoAccountTransaction, not through the account-transaction container that other
     * notifications use.
     */
    public AddCryptoFundsNotification mapAddCryptoFundsNotification(AddCryptoFundsNotificationApiModel addCryptoFundsNotificationApiModel) {
        if (addCryptoFundsNotificationApiModel == null) {
            return null;
        }

        AddCryptoFundsNotification target = new AddCryptoFundsNotification();

        if (addCryptoFundsNotificationApiModel.getId() != null) {
            target.setId(addCryptoFundsNotificationApiModel.getId());
        }
        if (addCryptoFundsNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(addCryptoFundsNotificationApiModel.getCreatedAt());
        }
        if (addCryptoFundsNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(addCryptoFundsNotificationApiModel.getUpdatedAt());
        }
        if (addCryptoFundsNotificationApiModel.getDetails() != null) {
            target.setDetails(addCryptoFundsNotificationApiModel.getDetails());
        }
        // Version is the only base field copied with no null check, unlike the fields around it.
        // Whatever value the source reports is written to the target as it is.
        target.setVersion(addCryptoFundsNotificationApiModel.getVersion());
        // A null source status becomes TransactionStatus.UNKNOWN rather than null. A notification
        // mapped here therefore always has a status. For example, a source status of COMPLETED
        // becomes TransactionStatus.COMPLETED, and a missing status becomes UNKNOWN.
        if (addCryptoFundsNotificationApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(addCryptoFundsNotificationApiModel.getStatus()));
        } else {
            target.setStatus(TransactionStatus.UNKNOWN);
        }
        if (addCryptoFundsNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(addCryptoFundsNotificationApiModel.getZendeskTicketId());
        }
        if (addCryptoFundsNotificationApiModel.getCreditAccount() != null) {
            target.setCreditAccount(addCryptoFundsNotificationApiModel.getCreditAccount());
        }
        if (addCryptoFundsNotificationApiModel.getCreditAmount() != null) {
            target.setCreditAmount(addCryptoFundsNotificationApiModel.getCreditAmount());
        }
        // The credit transaction is typed as a single crypto transaction here. Its type and status
        // fall back to their own UNKNOWN values inside mapCryptoAccountTransaction.
        if (addCryptoFundsNotificationApiModel.getCreditTransaction() != null) {
            target.setCreditTransaction(mapCryptoAccountTransaction(addCryptoFundsNotificationApiModel.getCreditTransaction()));
        }

        return target;
    }

    /**
     * Maps a fiat funding notification: the shared base fields, plus the fee, the discount and one
     * fiat account transaction. This mapper sets no status at all, because the fiat notification
     * has no top-level status here. Any status lives on the nested transaction instead.
     */
    public FiatFundsNotification mapFiatFundsNotification(FiatFundsNotificationApiModel fiatFundsNotificationApiModel) {
        if (fiatFundsNotificationApiModel == null) {
            return null;
        }

        FiatFundsNotification target = new FiatFundsNotification();

        if (fiatFundsNotificationApiModel.getId() != null) {
            target.setId(fiatFundsNotificationApiModel.getId());
        }
        if (fiatFundsNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(fiatFundsNotificationApiModel.getCreatedAt());
        }
        if (fiatFundsNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(fiatFundsNotificationApiModel.getUpdatedAt());
        }
        if (fiatFundsNotificationApiModel.getDetails() != null) {
            target.setDetails(fiatFundsNotificationApiModel.getDetails());
        }
        target.setVersion(fiatFundsNotificationApiModel.getVersion());
        if (fiatFundsNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(fiatFundsNotificationApiModel.getZendeskTicketId());
        }
        if (fiatFundsNotificationApiModel.getFee() != null) {
            target.setFee(fiatFundsNotificationApiModel.getFee());
        }
        // Delegating to mapFiatAccountTransaction can go further down. That method maps an
        // embedded card transaction, which can in turn hold more account-transaction containers.
        if (fiatFundsNotificationApiModel.getTransaction() != null) {
            target.setTransaction(mapFiatAccountTransaction(fiatFundsNotificationApiModel.getTransaction()));
        }
        if (fiatFundsNotificationApiModel.getDiscount() != null) {
            target.setDiscount(fiatFundsNotificationApiModel.getDiscount());
        }

        return target;
    }

    /**
     * Maps a referral bonus notification. It copies the debit side (account id, amount and
     * transaction container), the tier and the person type. Unlike the affiliate and exchange
     * mappers, it gives no default for a missing status or person type, so both stay unset when
     * the source omits them.
     */
    public ReferralBonusNotification mapReferralBonusNotification(ReferralBonusNotificationApiModel referralBonusNotificationApiModel) {
        if (referralBonusNotificationApiModel == null) {
            return null;
        }

        ReferralBonusNotification target = new ReferralBonusNotification();

        if (referralBonusNotificationApiModel.getId() != null) {
            target.setId(referralBonusNotificationApiModel.getId());
        }
        if (referralBonusNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(referralBonusNotificationApiModel.getCreatedAt());
        }
        if (referralBonusNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(referralBonusNotificationApiModel.getUpdatedAt());
        }
        if (referralBonusNotificationApiModel.getDetails() != null) {
            target.setDetails(referralBonusNotificationApiModel.getDetails());
        }
        target.setVersion(referralBonusNotificationApiModel.getVersion());
        // When the source status is null, no setter runs. The target keeps whatever status its
        // constructor leaves, which differs from the UNKNOWN fallback used by most other
        // notification mappers here.
        if (referralBonusNotificationApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(referralBonusNotificationApiModel.getStatus()));
        }
        if (referralBonusNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(referralBonusNotificationApiModel.getZendeskTicketId());
        }
        if (referralBonusNotificationApiModel.getDebitAccountId() != null) {
            target.setDebitAccountId(referralBonusNotificationApiModel.getDebitAccountId());
        }
        if (referralBonusNotificationApiModel.getDebitAmount() != null) {
            target.setDebitAmount(referralBonusNotificationApiModel.getDebitAmount());
        }
        // The debit transaction goes through the container mapper, so it may carry a fiat, a
        // crypto or a bonus transaction, or any mix of the three.
        if (referralBonusNotificationApiModel.getDebitTransaction() != null) {
            target.setDebitTransaction(mapAccountTransactionContainer(referralBonusNotificationApiModel.getDebitTransaction()));
        }
        // The tier is copied with no null check, just like the version field above.
        target.setTier(referralBonusNotificationApiModel.getTier());
        if (referralBonusNotificationApiModel.getPersonType() != null) {
            target.setPersonType(mapPersonType(referralBonusNotificationApiModel.getPersonType()));
        }

        return target;
    }

    /**
     * Maps an affiliate bonus notification. It has the same shape as the crypto funds mapper: base
     * fields, a status that defaults to UNKNOWN, the credit account and amount, and a credit
     * transaction mapped directly as a crypto account transaction.
     */
    public AffiliateBonusNotification mapAffiliateBonusNotification(AffiliateBonusNotificationApiModel affiliateBonusNotificationApiModel) {
        if (affiliateBonusNotificationApiModel == null) {
            return null;
        }

        AffiliateBonusNotification target = new AffiliateBonusNotification();

        if (affiliateBonusNotificationApiModel.getId() != null) {
            target.setId(affiliateBonusNotificationApiModel.getId());
        }
        if (affiliateBonusNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(affiliateBonusNotificationApiModel.getCreatedAt());
        }
        if (affiliateBonusNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(affiliateBonusNotificationApiModel.getUpdatedAt());
        }
        if (affiliateBonusNotificationApiModel.getDetails() != null) {
            target.setDetails(affiliateBonusNotificationApiModel.getDetails());
        }
        target.setVersion(affiliateBonusNotificationApiModel.getVersion());
        if (affiliateBonusNotificationApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(affiliateBonusNotificationApiModel.getStatus()));
        } else {
            target.setStatus(TransactionStatus.UNKNOWN);
        }
        if (affiliateBonusNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(affiliateBonusNotificationApiModel.getZendeskTicketId());
        }
        if (affiliateBonusNotificationApiModel.getCreditAccount() != null) {
            target.setCreditAccount(affiliateBonusNotificationApiModel.getCreditAccount());
        }
        if (affiliateBonusNotificationApiModel.getCreditAmount() != null) {
            target.setCreditAmount(affiliateBonusNotificationApiModel.getCreditAmount());
        }
        // This direct crypto mapping means an affiliate credit transaction can never carry fiat or
        // bonus data, unlike the container-based credit transaction on exchange notifications.
        if (affiliateBonusNotificationApiModel.getCreditTransaction() != null) {
            target.setCreditTransaction(mapCryptoAccountTransaction(affiliateBonusNotificationApiModel.getCreditTransaction()));
        }

        return target;
    }

    /**
     * Copies only the six fields that every notification in this class shares: id, createdAt,
     * updatedAt, details, version and the external reference id. toContainer uses it for both the
     * generic notification slot and the unknown-notification slot. Any subtype-specific data on
     * the source is dropped.
     */
    public BaseUserNotification mapBaseUserNotification(BaseUserNotificationApiModel baseUserNotificationApiModel) {
        if (baseUserNotificationApiModel == null) {
            return null;
        }

        BaseUserNotification target = new BaseUserNotification();

        if (baseUserNotificationApiModel.getId() != null) {
            target.setId(baseUserNotificationApiModel.getId());
        }
        if (baseUserNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(baseUserNotificationApiModel.getCreatedAt());
        }
        if (baseUserNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(baseUserNotificationApiModel.getUpdatedAt());
        }
        if (baseUserNotificationApiModel.getDetails() != null) {
            target.setDetails(baseUserNotificationApiModel.getDetails());
        }
        target.setVersion(baseUserNotificationApiModel.getVersion());
        if (baseUserNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(baseUserNotificationApiModel.getZendeskTicketId());
        }

        return target;
    }

    /**
     * Maps a card funding notification: the base fields, the card transaction and an optional
     * bonus transaction. It sets no status. The card transaction brings its own type, status,
     * debit/credit and category, each of which defaults to UNKNOWN.
     */
    public CardFundsNotification mapCardFundsNotification(CardFundsNotificationApiModel cardFundsNotificationApiModel) {
        if (cardFundsNotificationApiModel == null) {
            return null;
        }

        CardFundsNotification target = new CardFundsNotification();

        if (cardFundsNotificationApiModel.getId() != null) {
            target.setId(cardFundsNotificationApiModel.getId());
        }
        if (cardFundsNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(cardFundsNotificationApiModel.getCreatedAt());
        }
        if (cardFundsNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(cardFundsNotificationApiModel.getUpdatedAt());
        }
        if (cardFundsNotificationApiModel.getDetails() != null) {
            target.setDetails(cardFundsNotificationApiModel.getDetails());
        }
        target.setVersion(cardFundsNotificationApiModel.getVersion());
        if (cardFundsNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(cardFundsNotificationApiModel.getZendeskTicketId());
        }
        // This call can recurse. mapCardTransaction maps the nested list of account-transaction
        // containers, and their fiat and bonus transactions can each embed another card
        // transaction.
        if (cardFundsNotificationApiModel.getTransaction() != null) {
            target.setTransaction(mapCardTransaction(cardFundsNotificationApiModel.getTransaction()));
        }
        // The bonus transaction is mapped on its own, apart from the card transaction. Its
        // currency and type are resolved independently of the card's own values.
        if (cardFundsNotificationApiModel.getBonusTransaction() != null) {
            target.setBonusTransaction(mapBonusAccountTransaction(cardFundsNotificationApiModel.getBonusTransaction()));
        }

        return target;
    }

    /**
     * Maps a crypto account transaction, used by the crypto funds, affiliate, transfer and
     * stable-coin notifications and by the container mapper. Two fields change names on the way:
     * the source id goes into transactionId, and the source details go into description. Type and
     * status default to UNKNOWN when missing, but the debit/credit direction does not.
     */
    public CryptoAccountTransaction mapCryptoAccountTransaction(CryptoAccountTransactionApiModel cryptoAccountTransactionApiModel) {
        if (cryptoAccountTransactionApiModel == null) {
            return null;
        }

        CryptoAccountTransaction target = new CryptoAccountTransaction();

        // The target field is transactionId, not id. Code that reads
        // CryptoAccountTransaction.getId expecting this value will not find it.
        if (cryptoAccountTransactionApiModel.getId() != null) {
            target.setTransactionId(cryptoAccountTransactionApiModel.getId());
        }
        if (cryptoAccountTransactionApiModel.getAccountId() != null) {
            target.setAccountId(cryptoAccountTransactionApiModel.getAccountId());
        }
        if (cryptoAccountTransactionApiModel.getDate() != null) {
            target.setDate(cryptoAccountTransactionApiModel.getDate());
        }
        if (cryptoAccountTransactionApiModel.getAmount() != null) {
            target.setAmount(cryptoAccountTransactionApiModel.getAmount());
        }
        if (cryptoAccountTransactionApiModel.getBalance() != null) {
            target.setBalance(cryptoAccountTransactionApiModel.getBalance());
        }
        // The details text becomes the target description. The fiat and bonus transaction mappers
        // keep it as details instead.
        if (cryptoAccountTransactionApiModel.getDetails() != null) {
            target.setDescription(cryptoAccountTransactionApiModel.getDetails());
        }
        // There is no default here. A null direction leaves debitCredit unset, whereas
        // mapCardTransaction substitutes DebitCreditType.UNKNOWN in the same situation.
        if (cryptoAccountTransactionApiModel.getDebitCredit() != null) {
            target.setDebitCredit(mapDebitCreditType(cryptoAccountTransactionApiModel.getDebitCredit()));
        }
        if (cryptoAccountTransactionApiModel.getHash() != null) {
            target.setHash(cryptoAccountTransactionApiModel.getHash());
        }
        // A null source type becomes CryptoAccountTransactionType.UNKNOWN. A present one goes
        // through the switch, which throws IllegalArgumentException for any constant it does not
        // list.
        if (cryptoAccountTransactionApiModel.getType() != null) {
            target.setType(mapCryptoAccountTransactionType(cryptoAccountTransactionApiModel.getType()));
        } else {
            target.setType(CryptoAccountTransactionType.UNKNOWN);
        }
        // The status fallback works the same way: null becomes
        // CryptoAccountTransactionStatus.UNKNOWN, and PENDING becomes PENDING.
        if (cryptoAccountTransactionApiModel.getStatus() != null) {
            target.setStatus(mapCryptoAccountTransactionStatus(cryptoAccountTransactionApiModel.getStatus()));
        } else {
            target.setStatus(CryptoAccountTransactionStatus.UNKNOWN);
        }
        if (cryptoAccountTransactionApiModel.getDestinationAddress() != null) {
            target.setDestinationAddress(cryptoAccountTransactionApiModel.getDestinationAddress());
        }
        if (cryptoAccountTransactionApiModel.getDestinationTag() != null) {
            target.setDestinationTag(cryptoAccountTransactionApiModel.getDestinationTag());
        }
        if (cryptoAccountTransactionApiModel.getFederationAddress() != null) {
            target.setFederationAddress(cryptoAccountTransactionApiModel.getFederationAddress());
        }

        return target;
    }

    /**
     * Maps an exchange notification, which has both a credit side and a debit side, each with
     * account, amount and transaction container. It also copies the fee, exchange rate and
     * discount. toContainer reuses this method for withdraw-bonuses notifications.
     */
    public ExchangeNotification mapExchangeNotification(ExchangeNotificationApiModel exchangeNotificationApiModel) {
        if (exchangeNotificationApiModel == null) {
            return null;
        }

        ExchangeNotification target = new ExchangeNotification();

        if (exchangeNotificationApiModel.getId() != null) {
            target.setId(exchangeNotificationApiModel.getId());
        }
        if (exchangeNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(exchangeNotificationApiModel.getCreatedAt());
        }
        if (exchangeNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(exchangeNotificationApiModel.getUpdatedAt());
        }
        if (exchangeNotificationApiModel.getDetails() != null) {
            target.setDetails(exchangeNotificationApiModel.getDetails());
        }
        target.setVersion(exchangeNotificationApiModel.getVersion());
        if (exchangeNotificationApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(exchangeNotificationApiModel.getStatus()));
        } else {
            target.setStatus(TransactionStatus.UNKNOWN);
        }
        if (exchangeNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(exchangeNotificationApiModel.getZendeskTicketId());
        }
        if (exchangeNotificationApiModel.getCreditAccount() != null) {
            target.setCreditAccount(exchangeNotificationApiModel.getCreditAccount());
        }
        if (exchangeNotificationApiModel.getCreditAmount() != null) {
            target.setCreditAmount(exchangeNotificationApiModel.getCreditAmount());
        }
        if (exchangeNotificationApiModel.getCreditTransaction() != null) {
            // Both the credit and the debit transaction go through mapAccountTransactionContainer.
            // An exchange between a fiat and a crypto account can therefore carry a fiat
            // transaction on one side and a crypto transaction on the other.
            target.setCreditTransaction(mapAccountTransactionContainer(exchangeNotificationApiModel.getCreditTransaction()));
        }
        if (exchangeNotificationApiModel.getDebitAccount() != null) {
            target.setDebitAccount(exchangeNotificationApiModel.getDebitAccount());
        }
        if (exchangeNotificationApiModel.getDebitAmount() != null) {
            target.setDebitAmount(exchangeNotificationApiModel.getDebitAmount());
        }
        if (exchangeNotificationApiModel.getDebitTransaction() != null) {
            target.setDebitTransaction(mapAccountTransactionContainer(exchangeNotificationApiModel.getDebitTransaction()));
        }
        if (exchangeNotificationApiModel.getFee() != null) {
            target.setFee(exchangeNotificationApiModel.getFee());
        }
        if (exchangeNotificationApiModel.getExchangeRate() != null) {
            target.setExchangeRate(exchangeNotificationApiModel.getExchangeRate());
        }
        if (exchangeNotificationApiModel.getDiscount() != null) {
            target.setDiscount(exchangeNotificationApiModel.getDiscount());
        }

        // The superclass hook runs only after every field has been written, including the status
        // fallback. Whatever it reads or overrides on the target therefore sees the fully mapped
        // object. Moving this call earlier would expose partly filled data to it.
        afterMap(exchangeNotificationApiModel, target);

        return target;
    }

    /**
     * Maps a fiat account transaction. It copies the amounts, the destination bank details (name,
     * sort code, account number, IBAN) and the fee. The currency is parsed, type and status
     * default to UNKNOWN when missing, and an attached card transaction is mapped in turn.
     */
    public FiatAccountTransaction mapFiatAccountTransaction(FiatAccountTransactionApiModel fiatAccountTransactionApiModel) {
        if (fiatAccountTransactionApiModel == null) {
            return null;
        }

        FiatAccountTransaction target = new FiatAccountTransaction();

        if (fiatAccountTransactionApiModel.getId() != null) {
            target.setId(fiatAccountTransactionApiModel.getId());
        }
        if (fiatAccountTransactionApiModel.getAccountId() != null) {
            target.setAccountId(fiatAccountTransactionApiModel.getAccountId());
        }
        if (fiatAccountTransactionApiModel.getDate() != null) {
            target.setDate(fiatAccountTransactionApiModel.getDate());
        }
        if (fiatAccountTransactionApiModel.getAmount() != null) {
            target.setAmount(fiatAccountTransactionApiModel.getAmount());
        }
        if (fiatAccountTransactionApiModel.getBalance() != null) {
            target.setBalance(fiatAccountTransactionApiModel.getBalance());
        }
        if (fiatAccountTransactionApiModel.getDetails() != null) {
            target.setDetails(fiatAccountTransactionApiModel.getDetails());
        }
        if (fiatAccountTransactionApiModel.getDebitCredit() != null) {
            target.setDebitCredit(mapDebitCreditType(fiatAccountTransactionApiModel.getDebitCredit()));
        }
        // The currency is converted by the shared currencyMapping delegate, not copied. This
        // mapper does not handle what parseCurrency does with a value it cannot recognise.
        if (fiatAccountTransactionApiModel.getCurrency() != null) {
            target.setCurrency(currencyMapping.parseCurrency(fiatAccountTransactionApiModel.getCurrency()));
        }
        // If the source has no type, the target gets FiatAccountTransactionType.UNKNOWN. For
        // example, a type of SEPA_OUT maps to FiatAccountTransactionType.SEPA_OUT through the
        // switch in mapFiatAccountTransactionType.
        if (fiatAccountTransactionApiModel.getType() != null) {
            target.setType(mapFiatAccountTransactionType(fiatAccountTransactionApiModel.getType()));
        } else {
            target.setType(FiatAccountTransactionType.UNKNOWN);
        }
        if (fiatAccountTransactionApiModel.getStatus() != null) {
            target.setStatus(mapFiatAccountTransactionStatus(fiatAccountTransactionApiModel.getStatus()));
        } else {
            target.setStatus(FiatAccountTransactionStatus.UNKNOWN);
        }
        // This is where the mapping can nest. A card transaction holds account-transaction
        // containers, whose fiat entries can hold card transactions again. The depth of recursion
        // follows the depth of nesting in the input and stops wherever a nested field is null.
        if (fiatAccountTransactionApiModel.getCardTransaction() != null) {
            target.setCardTransaction(mapCardTransaction(fiatAccountTransactionApiModel.getCardTransaction()));
        }
        if (fiatAccountTransactionApiModel.getDestinationName() != null) {
            target.setDestinationName(fiatAccountTransactionApiModel.getDestinationName());
        }
        if (fiatAccountTransactionApiModel.getDestinationSortCode() != null) {
            target.setDestinationSortCode(fiatAccountTransactionApiModel.getDestinationSortCode());
        }
        if (fiatAccountTransactionApiModel.getDestinationAccountNumber() != null) {
            target.setDestinationAccountNumber(fiatAccountTransactionApiModel.getDestinationAccountNumber());
        }
        if (fiatAccountTransactionApiModel.getDestinationIban() != null) {
            target.setDestinationIban(fiatAccountTransactionApiModel.getDestinationIban());
        }
        if (fiatAccountTransactionApiModel.getFee() != null) {
            target.setFee(fiatAccountTransactionApiModel.getFee());
        }

        return target;
    }

    /**
     * Maps a bonus account transaction: amounts, the parsed currency, an optional card
     * transaction, exchange and bonus rates, the ticker, the bonus type and the status. A missing
     * bonus type defaults to UNKNOWN, but a missing status is left unset.
     */
    public BonusAccountTransaction mapBonusAccountTransaction(BonusAccountTransactionApiModel bonusAccountTransactionApiModel) {
        if (bonusAccountTransactionApiModel == null) {
            return null;
        }

        BonusAccountTransaction target = new BonusAccountTransaction();

        if (bonusAccountTransactionApiModel.getId() != null) {
            target.setId(bonusAccountTransactionApiModel.getId());
        }
        if (bonusAccountTransactionApiModel.getAccountId() != null) {
            target.setAccountId(bonusAccountTransactionApiModel.getAccountId());
        }
        if (bonusAccountTransactionApiModel.getDate() != null) {
            target.setDate(bonusAccountTransactionApiModel.getDate());
        }
        if (bonusAccountTransactionApiModel.getAmount() != null) {
            target.setAmount(bonusAccountTransactionApiModel.getAmount());
        }
        if (bonusAccountTransactionApiModel.getBalance() != null) {
            target.setBalance(bonusAccountTransactionApiModel.getBalance());
        }
        if (bonusAccountTransactionApiModel.getDetails() != null) {
            target.setDetails(bonusAccountTransactionApiModel.getDetails());
        }
        if (bonusAccountTransactionApiModel.getDebitCredit() != null) {
            target.setDebitCredit(mapDebitCreditType(bonusAccountTransactionApiModel.getDebitCredit()));
        }
        // The currency is parsed just as for fiat transactions, with the null check making sure
        // parseCurrency is never handed null.
        if (bonusAccountTransactionApiModel.getCurrency() != null) {
            target.setCurrency(currencyMapping.parseCurrency(bonusAccountTransactionApiModel.getCurrency()));
        }
        if (bonusAccountTransactionApiModel.getCardTransaction() != null) {
            target.setCardTransaction(mapCardTransaction(bonusAccountTransactionApiModel.getCardTransaction()));
        }
        if (bonusAccountTransactionApiModel.getExchangeRate() != null) {
            target.setExchangeRate(bonusAccountTransactionApiModel.getExchangeRate());
        }
        if (bonusAccountTransactionApiModel.getBonusRate() != null) {
            target.setBonusRate(bonusAccountTransactionApiModel.getBonusRate());
        }
        if (bonusAccountTransactionApiModel.getTicker() != null) {
            target.setTicker(bonusAccountTransactionApiModel.getTicker());
        }
        // When the type is null, the result is BonusAccountTransactionType.UNKNOWN. Otherwise
        // WITHDRAW and BONUS map one to one.
        if (bonusAccountTransactionApiModel.getBonusTransactionType() != null) {
            target.setBonusTransactionType(mapBonusAccountTransactionType(bonusAccountTransactionApiModel.getBonusTransactionType()));
        } else {
            target.setBonusTransactionType(BonusAccountTransactionType.UNKNOWN);
        }
        // The status uses the general TransactionStatus enum, not a bonus-specific one, and gets
        // no UNKNOWN fallback. A null source status leaves the target status unset.
        if (bonusAccountTransactionApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(bonusAccountTransactionApiModel.getStatus()));
        }

        return target;
    }

    /**
     * Maps a card transaction. It copies the amounts, the card id, the transaction and bill
     * currencies, the fee, the merchant and the description. Direction, type, status and category
     * each default to their UNKNOWN constant when missing. The nested account-transaction list is
     * mapped item by item through the shared container mapper.
     */
    public CardTransaction mapCardTransaction(CardTransactionApiModel cardTransactionApiModel) {
        if (cardTransactionApiModel == null) {
            return null;
        }

        CardTransaction target = new CardTransaction();

        if (cardTransactionApiModel.getId() != null) {
            target.setId(cardTransactionApiModel.getId());
        }
        if (cardTransactionApiModel.getDate() != null) {
            target.setDate(cardTransactionApiModel.getDate());
        }
        if (cardTransactionApiModel.getAmount() != null) {
            target.setAmount(cardTransactionApiModel.getAmount());
        }
        // This is the only transaction mapper in the class that defaults debitCredit to UNKNOWN. A
        // card transaction therefore always carries a direction, which the crypto, fiat and bonus
        // mappers do not guarantee.
        if (cardTransactionApiModel.getDebitCredit() != null) {
            target.setDebitCredit(mapDebitCreditType(cardTransactionApiModel.getDebitCredit()));
        } else {
            target.setDebitCredit(DebitCreditType.UNKNOWN);
        }
        if (cardTransactionApiModel.getCardId() != null) {
            target.setCardId(cardTransactionApiModel.getCardId());
        }
        if (cardTransactionApiModel.getCurrency() != null) {
            // There are two separate currencies here. The transaction currency and the bill
            // currency are each parsed independently, so a purchase made in one currency and
            // billed in another keeps both values.
            target.setCurrency(currencyMapping.parseCurrency(cardTransactionApiModel.getCurrency()));
        }
        if (cardTransactionApiModel.getBillAmount() != null) {
            target.setBillAmount(cardTransactionApiModel.getBillAmount());
        }
        if (cardTransactionApiModel.getBillCurrency() != null) {
            target.setBillCurrency(currencyMapping.parseCurrency(cardTransactionApiModel.getBillCurrency()));
        }
        if (cardTransactionApiModel.getFee() != null) {
            target.setFee(cardTransactionApiModel.getFee());
        }
        if (cardTransactionApiModel.getType() != null) {
            target.setType(mapCardTransactionType(cardTransactionApiModel.getType()));
        } else {
            target.setType(CardTransactionType.UNKNOWN);
        }
        if (cardTransactionApiModel.getStatus() != null) {
            target.setStatus(mapCardTransactionStatus(cardTransactionApiModel.getStatus()));
        } else {
            target.setStatus(CardTransactionStatus.UNKNOWN);
        }
        if (cardTransactionApiModel.getMerchant() != null) {
            // The merchant has its own category, which mapMerchant defaults to UNKNOWN on its own.
            // It is kept apart from the transaction-level category set just below.
            target.setMerchant(mapMerchant(cardTransactionApiModel.getMerchant()));
        }
        // If the source has no category, the target gets MerchantCategory.UNKNOWN. For example, a
        // GROCERIES category maps to MerchantCategory.GROCERIES.
        if (cardTransactionApiModel.getCategory() != null) {
            target.setCategory(mapMerchantCategory(cardTransactionApiModel.getCategory()));
        } else {
            target.setCategory(MerchantCategory.UNKNOWN);
        }
        // The list helper returns null only for a null list. The null check then leaves the
        // target's own list in place, while an empty source list is still set, as a new empty
        // list.
        List<AccountTransactionContainer> list = mapAccountTransactionContainers(cardTransactionApiModel.getAccountTransactions());
        if (list != null) {
            target.setAccountTransactions(list);
        }
        if (cardTransactionApiModel.getDescription() != null) {
            target.setDescription(cardTransactionApiModel.getDescription());
        }

        return target;
    }

    /**
     * Maps a KYC approval notification. It has only the shared base fields, so the result matches
     * what mapBaseUserNotification would build, apart from the concrete class.
     */
    public KycVerificationApprovedNotification mapKycVerificationApprovedNotification(KycVerificationApprovedNotificationApiModel kycVerificationApprovedNotificationApiModel) {
        if (kycVerificationApprovedNotificationApiModel == null) {
            return null;
        }

        KycVerificationApprovedNotification target = new KycVerificationApprovedNotification();

        if (kycVerificationApprovedNotificationApiModel.getId() != null) {
            target.setId(kycVerificationApprovedNotificationApiModel.getId());
        }
        if (kycVerificationApprovedNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(kycVerificationApprovedNotificationApiModel.getCreatedAt());
        }
        if (kycVerificationApprovedNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(kycVerificationApprovedNotificationApiModel.getUpdatedAt());
        }
        if (kycVerificationApprovedNotificationApiModel.getDetails() != null) {
            target.setDetails(kycVerificationApprovedNotificationApiModel.getDetails());
        }
        target.setVersion(kycVerificationApprovedNotificationApiModel.getVersion());
        if (kycVerificationApprovedNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(kycVerificationApprovedNotificationApiModel.getZendeskTicketId());
        }

        return target;
    }

    /**
     * Maps a KYC verification rejection. It adds the reason, copied as it is, with no enum
     * conversion and no default.
     */
    public KycVerificationRejectedNotification mapKycVerificationRejectedNotification(KycVerificationRejectedNotificationApiModel kycVerificationRejectedNotificationApiModel) {
        if (kycVerificationRejectedNotificationApiModel == null) {
            return null;
        }

        KycVerificationRejectedNotification target = new KycVerificationRejectedNotification();

        if (kycVerificationRejectedNotificationApiModel.getId() != null) {
            target.setId(kycVerificationRejectedNotificationApiModel.getId());
        }
        if (kycVerificationRejectedNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(kycVerificationRejectedNotificationApiModel.getCreatedAt());
        }
        if (kycVerificationRejectedNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(kycVerificationRejectedNotificationApiModel.getUpdatedAt());
        }
        if (kycVerificationRejectedNotificationApiModel.getDetails() != null) {
            target.setDetails(kycVerificationRejectedNotificationApiModel.getDetails());
        }
        target.setVersion(kycVerificationRejectedNotificationApiModel.getVersion());
        if (kycVerificationRejectedNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(kycVerificationRejectedNotificationApiModel.getZendeskTicketId());
        }
        if (kycVerificationRejectedNotificationApiModel.getReason() != null) {
            target.setReason(kycVerificationRejectedNotificationApiModel.getReason());
        }

        return target;
    }

    /**
     * Maps a KYC application rejection. Unlike the verification rejection above, it copies no
     * reason field, only the shared base fields.
     */
    public KycApplicationRejectedNotification mapKycApplicationRejectedNotification(KycApplicationRejectedNotificationApiModel kycApplicationRejectedNotificationApiModel) {
        if (kycApplicationRejectedNotificationApiModel == null) {
            return null;
        }

        KycApplicationRejectedNotification target = new KycApplicationRejectedNotification();

        if (kycApplicationRejectedNotificationApiModel.getId() != null) {
            target.setId(kycApplicationRejectedNotificationApiModel.getId());
        }
        if (kycApplicationRejectedNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(kycApplicationRejectedNotificationApiModel.getCreatedAt());
        }
        if (kycApplicationRejectedNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(kycApplicationRejectedNotificationApiModel.getUpdatedAt());
        }
        if (kycApplicationRejectedNotificationApiModel.getDetails() != null) {
            target.setDetails(kycApplicationRejectedNotificationApiModel.getDetails());
        }
        target.setVersion(kycApplicationRejectedNotificationApiModel.getVersion());
        if (kycApplicationRejectedNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(kycApplicationRejectedNotificationApiModel.getZendeskTicketId());
        }

        return target;
    }

    /**
     * Proof-of-address notification. It carries no fields
     * beyond the shared ones.
     */
    public SendPoaVerificationSuccessfulNotification mapSendPoaVerificationSuccessfulNotification(SendPoaVerificationSuccessfulNotificationApiModel sendPoaVerificationSuccessfulNotificationApiModel) {
        // A null argument returns null, as in the other object mappers, so toContainer only
        // reaches this method when the slot is filled.
        if (sendPoaVerificationSuccessfulNotificationApiModel == null) {
            return null;
        }

        SendPoaVerificationSuccessfulNotification target = new SendPoaVerificationSuccessfulNotification();

        if (sendPoaVerificationSuccessfulNotificationApiModel.getId() != null) {
            target.setId(sendPoaVerificationSuccessfulNotificationApiModel.getId());
        }
        if (sendPoaVerificationSuccessfulNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(sendPoaVerificationSuccessfulNotificationApiModel.getCreatedAt());
        }
        if (sendPoaVerificationSuccessfulNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(sendPoaVerificationSuccessfulNotificationApiModel.getUpdatedAt());
        }
        if (sendPoaVerificationSuccessfulNotificationApiModel.getDetails() != null) {
            target.setDetails(sendPoaVerificationSuccessfulNotificationApiModel.getDetails());
        }
        target.setVersion(sendPoaVerificationSuccessfulNotificationApiModel.getVersion());
        if (sendPoaVerificationSuccessfulNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(sendPoaVerificationSuccessfulNotificationApiModel.getZendeskTicketId());
        }

        return target;
    }

    /**
     * Maps a card notification that has no reason: the base fields plus the card id. toContainer
     * uses it for the card unblocked and card activated slots, so those notifications never get a
     * reason set by this class.
     */
    public BaseCardNotification mapBaseCardNotification(BaseCardNotificationApiModel baseCardNotificationApiModel) {
        if (baseCardNotificationApiModel == null) {
            return null;
        }

        BaseCardNotification target = new BaseCardNotification();

        if (baseCardNotificationApiModel.getId() != null) {
            target.setId(baseCardNotificationApiModel.getId());
        }
        if (baseCardNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(baseCardNotificationApiModel.getCreatedAt());
        }
        if (baseCardNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(baseCardNotificationApiModel.getUpdatedAt());
        }
        if (baseCardNotificationApiModel.getDetails() != null) {
            target.setDetails(baseCardNotificationApiModel.getDetails());
        }
        target.setVersion(baseCardNotificationApiModel.getVersion());
        if (baseCardNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(baseCardNotificationApiModel.getZendeskTicketId());
        }
        if (baseCardNotificationApiModel.getCardId() != null) {
            target.setCardId(baseCardNotificationApiModel.getCardId());
        }

        return target;
    }

    /**
     * Builds the same BaseCardNotification type as the method above, but from the with-reason API
     * model, and also sets the reason. toContainer uses it for the card blocked and card closed
     * slots.
     */
    public BaseCardNotification mapBaseCardNotificationWithReason(BaseCardNotificationWithReasonApiModel baseCardNotificationWithReasonApiModel) {
        if ( baseCardNotificationWithReasonApiModel == null ) {
            return null;
        }

        BaseCardNotification target = new BaseCardNotification();

        if ( baseCardNotificationWithReasonApiModel.getId() != null ) {
            target.setId( baseCardNotificationWithReasonApiModel.getId() );
        }
        if ( baseCardNotificationWithReasonApiModel.getCreatedAt() != null ) {
            target.setCreatedAt( baseCardNotificationWithReasonApiModel.getCreatedAt() );
        }
        if ( baseCardNotificationWithReasonApiModel.getUpdatedAt() != null ) {
            target.setUpdatedAt( baseCardNotificationWithReasonApiModel.getUpdatedAt() );
        }
        if ( baseCardNotificationWithReasonApiModel.getDetails() != null ) {
            target.setDetails( baseCardNotificationWithReasonApiModel.getDetails() );
        }
        target.setVersion( baseCardNotificationWithReasonApiModel.getVersion() );
        if ( baseCardNotificationWithReasonApiModel.getZendeskTicketId() != null ) {
            target.setZendeskTicketId( baseCardNotificationWithReasonApiModel.getZendeskTicketId() );
        }
        if ( baseCardNotificationWithReasonApiModel.getCardId() != null ) {
            target.setCardId( baseCardNotificationWithReasonApiModel.getCardId() );
        }
        // The reason is converted by the cards delegate. A missing reason becomes
        // CardStatusReason.NONE rather than null, so blocked and closed card notifications always
        // carry a reason value.
        if ( baseCardNotificationWithReasonApiModel.getReason() != null ) {
            target.setReason( cardsMapper.toCardStatusReason( baseCardNotificationWithReasonApiModel.getReason() ) );
        }
        else {
            target.setReason( CardStatusReason.NONE );
        }

        return target;
    }

    /**
     * Maps a fiat account notification with no reason: the base fields plus the account id.
     * toContainer uses it only for the account unblocked slot.
     */
    public BaseFiatAccountNotification mapBaseFiatAccountNotification(BaseFiatAccountNotificationApiModel baseFiatAccountNotificationApiModel) {
        if ( baseFiatAccountNotificationApiModel == null ) {
            return null;
        }

        BaseFiatAccountNotification target = new BaseFiatAccountNotification();

        if ( baseFiatAccountNotificationApiModel.getId() != null ) {
            target.setId( baseFiatAccountNotificationApiModel.getId() );
        }
        if ( baseFiatAccountNotificationApiModel.getCreatedAt() != null ) {
            target.setCreatedAt( baseFiatAccountNotificationApiModel.getCreatedAt() );
        }
        if ( baseFiatAccountNotificationApiModel.getUpdatedAt() != null ) {
            target.setUpdatedAt( baseFiatAccountNotificationApiModel.getUpdatedAt() );
        }
        if ( baseFiatAccountNotificationApiModel.getDetails() != null ) {
            target.setDetails( baseFiatAccountNotificationApiModel.getDetails() );
        }
        target.setVersion( baseFiatAccountNotificationApiModel.getVersion() );
        if ( baseFiatAccountNotificationApiModel.getZendeskTicketId() != null ) {
            target.setZendeskTicketId( baseFiatAccountNotificationApiModel.getZendeskTicketId() );
        }
        if ( baseFiatAccountNotificationApiModel.getAccountId() != null ) {
            target.setAccountId( baseFiatAccountNotificationApiModel.getAccountId() );
        }

        return target;
    }

    /**
     * Builds a BaseFiatAccountNotification from the with-reason model. toContainer calls it for
     * both the account blocked and the account closed slots.
     */
    public BaseFiatAccountNotification mapBaseFiatAccountNotificationWithReason(BaseFiatAccountNotificationWithReasonApiModel baseFiatAccountNotificationWithReasonApiModel) {
        if ( baseFiatAccountNotificationWithReasonApiModel == null ) {
            return null;
        }

        BaseFiatAccountNotification baseFiatAccountNotification = new BaseFiatAccountNotification();

        if ( baseFiatAccountNotificationWithReasonApiModel.getId() != null ) {
            baseFiatAccountNotification.setId( baseFiatAccountNotificationWithReasonApiModel.getId() );
        }
        if ( baseFiatAccountNotificationWithReasonApiModel.getCreatedAt() != null ) {
            baseFiatAccountNotification.setCreatedAt( baseFiatAccountNotificationWithReasonApiModel.getCreatedAt() );
        }
        if ( baseFiatAccountNotificationWithReasonApiModel.getUpdatedAt() != null ) {
            baseFiatAccountNotification.setUpdatedAt( baseFiatAccountNotificationWithReasonApiModel.getUpdatedAt() );
        }
        if ( baseFiatAccountNotificationWithReasonApiModel.getDetails() != null ) {
            baseFiatAccountNotification.setDetails( baseFiatAccountNotificationWithReasonApiModel.getDetails() );
        }
        baseFiatAccountNotification.setVersion( baseFiatAccountNotificationWithReasonApiModel.getVersion() );
        if ( baseFiatAccountNotificationWithReasonApiModel.getZendeskTicketId() != null ) {
            baseFiatAccountNotification.setZendeskTicketId( baseFiatAccountNotificationWithReasonApiModel.getZendeskTicketId() );
        }
        if ( baseFiatAccountNotificationWithReasonApiModel.getAccountId() != null ) {
            baseFiatAccountNotification.setAccountId( baseFiatAccountNotificationWithReasonApiModel.getAccountId() );
        }
        // The reason goes through the accounts delegate's toAccountStatusReason. A null reason
        // becomes AccountStatusReason.NONE, matching the NONE fallback used for card reasons.
        if ( baseFiatAccountNotificationWithReasonApiModel.getReason() != null ) {
            baseFiatAccountNotification.setReason( accountsMapper.toAccountStatusReason( baseFiatAccountNotificationWithReasonApiModel.getReason() ) );
        }
        else {
            baseFiatAccountNotification.setReason( AccountStatusReason.NONE );
        }

        return baseFiatAccountNotification;
    }

    /**
     * Copies the merchant address field by field: address, city, country, postcode, region,
     * coordinates, id, and the created and updated values. There is no conversion and no default,
     * and any null source field leaves its target field unset.
     */
    public MerchantAddress mapMerchantAddress(MerchantAddressApiModel merchantAddressApiModel) {
        if ( merchantAddressApiModel == null ) {
            return null;
        }

        MerchantAddress merchantAddress = new MerchantAddress();

        if ( merchantAddressApiModel.getAddress() != null ) {
            merchantAddress.setAddress( merchantAddressApiModel.getAddress() );
        }
        if ( merchantAddressApiModel.getCity() != null ) {
            merchantAddress.setCity( merchantAddressApiModel.getCity() );
        }
        if ( merchantAddressApiModel.getCountry() != null ) {
            merchantAddress.setCountry( merchantAddressApiModel.getCountry() );
        }
        if ( merchantAddressApiModel.getCreated() != null ) {
            merchantAddress.setCreated( merchantAddressApiModel.getCreated() );
        }
        if ( merchantAddressApiModel.getId() != null ) {
            merchantAddress.setId( merchantAddressApiModel.getId() );
        }
        if ( merchantAddressApiModel.getLatitude() != null ) {
            merchantAddress.setLatitude( merchantAddressApiModel.getLatitude() );
        }
        if ( merchantAddressApiModel.getLongitude() != null ) {
            merchantAddress.setLongitude( merchantAddressApiModel.getLongitude() );
        }
        if ( merchantAddressApiModel.getPostCode() != null ) {
            merchantAddress.setPostCode( merchantAddressApiModel.getPostCode() );
        }
        if ( merchantAddressApiModel.getRegion() != null ) {
            merchantAddress.setRegion( merchantAddressApiModel.getRegion() );
        }
        if ( merchantAddressApiModel.getUpdated() != null ) {
            merchantAddress.setUpdated( merchantAddressApiModel.getUpdated() );
        }

        return merchantAddress;
    }

    /**
     * Maps a merchant, including its nested address through mapMerchantAddress and its category
     * through mapMerchantCategory. The other fields (created, emoji, id, key, logo, name, updated)
     * are copied only when non-null.
     */
    public Merchant mapMerchant(MerchantApiModel merchantApiModel) {
        if ( merchantApiModel == null ) {
            return null;
        }

        Merchant merchant = new Merchant();

        if ( merchantApiModel.getAddress() != null ) {
            merchant.setAddress( mapMerchantAddress( merchantApiModel.getAddress() ) );
        }
        // A merchant with no category gets MerchantCategory.UNKNOWN. This runs independently of
        // the category on the card transaction that holds the merchant.
        if ( merchantApiModel.getCategory() != null ) {
            merchant.setCategory( mapMerchantCategory( merchantApiModel.getCategory() ) );
        }
        else {
            merchant.setCategory( MerchantCategory.UNKNOWN );
        }
        if ( merchantApiModel.getCreated() != null ) {
            merchant.setCreated( merchantApiModel.getCreated() );
        }
        if ( merchantApiModel.getEmoji() != null ) {
            merchant.setEmoji( merchantApiModel.getEmoji() );
        }
        if ( merchantApiModel.getId() != null ) {
            merchant.setId( merchantApiModel.getId() );
        }
        if ( merchantApiModel.getKey() != null ) {
            merchant.setKey( merchantApiModel.getKey() );
        }
        if ( merchantApiModel.getLogo() != null ) {
            merchant.setLogo( merchantApiModel.getLogo() );
        }
        if ( merchantApiModel.getName() != null ) {
            merchant.setName( merchantApiModel.getName() );
        }
        if ( merchantApiModel.getUpdated() != null ) {
            merchant.setUpdated( merchantApiModel.getUpdated() );
        }

        return merchant;
    }

    /**
     * Maps a card order notification: the debit side with its parsed currency and transaction
     * container, the card currency and format, the payment type, and an external BTC address. This
     * mapper gives no default for a missing status, so the status stays unset in that case.
     */
    public OrderCardNotification mapOrderCardNotification(OrderCardNotificationApiModel orderCardNotificationApiModel) {
        if (orderCardNotificationApiModel == null) {
            return null;
        }

        OrderCardNotification target = new OrderCardNotification();

        if (orderCardNotificationApiModel.getId() != null) {
            target.setId(orderCardNotificationApiModel.getId());
        }
        if (orderCardNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(orderCardNotificationApiModel.getCreatedAt());
        }
        if (orderCardNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(orderCardNotificationApiModel.getUpdatedAt());
        }
        if (orderCardNotificationApiModel.getDetails() != null) {
            target.setDetails(orderCardNotificationApiModel.getDetails());
        }
        target.setVersion(orderCardNotificationApiModel.getVersion());
        // There is no else branch here. A null status leaves the field unset, unlike the transfer
        // and payment mappers, which fall back to TransactionStatus.UNKNOWN.
        if (orderCardNotificationApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(orderCardNotificationApiModel.getStatus()));
        }
        if (orderCardNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(orderCardNotificationApiModel.getZendeskTicketId());
        }
        if (orderCardNotificationApiModel.getDebitAccount() != null) {
            target.setDebitAccount(orderCardNotificationApiModel.getDebitAccount());
        }
        if (orderCardNotificationApiModel.getDebitAmount() != null) {
            target.setDebitAmount(orderCardNotificationApiModel.getDebitAmount());
        }
        // There are two currencies on this notification: the one debited to pay for the card and
        // the card's own currency. Each is parsed separately, so they may differ.
        if (orderCardNotificationApiModel.getDebitCurrency() != null) {
            target.setDebitCurrency(currencyMapping.parseCurrency(orderCardNotificationApiModel.getDebitCurrency()));
        }
        if (orderCardNotificationApiModel.getDebitTransaction() != null) {
            target.setDebitTransaction(mapAccountTransactionContainer(orderCardNotificationApiModel.getDebitTransaction()));
        }
        if (orderCardNotificationApiModel.getCardCurrency() != null) {
            target.setCardCurrency(currencyMapping.parseCurrency(orderCardNotificationApiModel.getCardCurrency()));
        }
        // The card format is converted by cardsMapper.toCardFormat, the same delegate call the
        // card-requested notification uses for its format.
        if (orderCardNotificationApiModel.getCardFormat() != null) {
            target.setCardFormat(cardsMapper.toCardFormat(orderCardNotificationApiModel.getCardFormat()));
        }
        // A present payment type goes through the local switch, for example CHECKOUT to
        // OrderCardPaymentType.CHECKOUT. A null payment type is left unset, with no UNKNOWN
        // fallback.
        if (orderCardNotificationApiModel.getPaymentType() != null) {
            target.setPaymentType(mapOrderCardPaymentType(orderCardNotificationApiModel.getPaymentType()));
        }
        if (orderCardNotificationApiModel.getExternalBtcAddress() != null) {
            target.setExternalBtcAddress(orderCardNotificationApiModel.getExternalBtcAddress());
        }

        return target;
    }

    /**
     * Maps an outgoing transfer notification. It copies the debit account, amount and fee, the
     * destination, destination tag and federation address, a message and a discount. The status
     * defaults to UNKNOWN, and the debit transaction is mapped directly as a crypto transaction.
     */
    public TransferNotification mapTransferNotification(TransferNotificationApiModel transferNotificationApiModel) {
        if (transferNotificationApiModel == null) {
            return null;
        }

        TransferNotification target = new TransferNotification();

        if (transferNotificationApiModel.getId() != null) {
            target.setId(transferNotificationApiModel.getId());
        }
        if (transferNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(transferNotificationApiModel.getCreatedAt());
        }
        if (transferNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(transferNotificationApiModel.getUpdatedAt());
        }
        if (transferNotificationApiModel.getDetails() != null) {
            target.setDetails(transferNotificationApiModel.getDetails());
        }
        target.setVersion(transferNotificationApiModel.getVersion());
        if (transferNotificationApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(transferNotificationApiModel.getStatus()));
        } else {
            target.setStatus(TransactionStatus.UNKNOWN);
        }
        if (transferNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(transferNotificationApiModel.getZendeskTicketId());
        }
        if (transferNotificationApiModel.getDebitAccount() != null) {
            target.setDebitAccount(transferNotificationApiModel.getDebitAccount());
        }
        if (transferNotificationApiModel.getDebitAmount() != null) {
            target.setDebitAmount(transferNotificationApiModel.getDebitAmount());
        }
        if (transferNotificationApiModel.getFee() != null) {
            target.setFee(transferNotificationApiModel.getFee());
        }
        // The debit transaction is a single crypto transaction, not a container. Its own type and
        // status get their separate UNKNOWN fallbacks inside mapCryptoAccountTransaction.
        if (transferNotificationApiModel.getDebitTransaction() != null) {
            target.setDebitTransaction(mapCryptoAccountTransaction(transferNotificationApiModel.getDebitTransaction()));
        }
        if (transferNotificationApiModel.getDestination() != null) {
            target.setDestination(transferNotificationApiModel.getDestination());
        }
        if (transferNotificationApiModel.getDestinationTag() != null) {
            target.setDestinationTag(transferNotificationApiModel.getDestinationTag());
        }
        if (transferNotificationApiModel.getFederationAddress() != null) {
            target.setFederationAddress(transferNotificationApiModel.getFederationAddress());
        }
        if (transferNotificationApiModel.getMessage() != null) {
            target.setMessage(transferNotificationApiModel.getMessage());
        }
        if (transferNotificationApiModel.getDiscount() != null) {
            target.setDiscount(transferNotificationApiModel.getDiscount());
        }

        return target;
    }

    /**
     * Maps a stable-coin transfer notification. It carries one account, amount and parsed currency
     * instead of separate debit and credit sides, and a debit/credit direction says which way the
     * funds moved. The status defaults to UNKNOWN when missing.
     */
    public StableCoinTransferNotification mapStableCoinTransferNotification(StableCoinTransferNotificationApiModel stableCoinTransferNotificationApiModel) {
        if (stableCoinTransferNotificationApiModel == null) {
            return null;
        }

        StableCoinTransferNotification target = new StableCoinTransferNotification();

        if (stableCoinTransferNotificationApiModel.getId() != null) {
            target.setId(stableCoinTransferNotificationApiModel.getId());
        }
        if (stableCoinTransferNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(stableCoinTransferNotificationApiModel.getCreatedAt());
        }
        if (stableCoinTransferNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(stableCoinTransferNotificationApiModel.getUpdatedAt());
        }
        if (stableCoinTransferNotificationApiModel.getDetails() != null) {
            target.setDetails(stableCoinTransferNotificationApiModel.getDetails());
        }
        target.setVersion(stableCoinTransferNotificationApiModel.getVersion());
        if (stableCoinTransferNotificationApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(stableCoinTransferNotificationApiModel.getStatus()));
        } else {
            target.setStatus(TransactionStatus.UNKNOWN);
        }
        if (stableCoinTransferNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(stableCoinTransferNotificationApiModel.getZendeskTicketId());
        }
        if (stableCoinTransferNotificationApiModel.getAmount() != null) {
            target.setAmount(stableCoinTransferNotificationApiModel.getAmount());
        }
        if (stableCoinTransferNotificationApiModel.getCurrency() != null) {
            target.setCurrency(currencyMapping.parseCurrency(stableCoinTransferNotificationApiModel.getCurrency()));
        }
        if (stableCoinTransferNotificationApiModel.getAccount() != null) {
            target.setAccount(stableCoinTransferNotificationApiModel.getAccount());
        }
        if (stableCoinTransferNotificationApiModel.getTransaction() != null) {
            target.setTransaction(mapCryptoAccountTransaction(stableCoinTransferNotificationApiModel.getTransaction()));
        }
        if (stableCoinTransferNotificationApiModel.getMessage() != null) {
            target.setMessage(stableCoinTransferNotificationApiModel.getMessage());
        }
        if (stableCoinTransferNotificationApiModel.getDestination() != null) {
            target.setDestination(stableCoinTransferNotificationApiModel.getDestination());
        }
        if (stableCoinTransferNotificationApiModel.getDestinationTag() != null) {
            target.setDestinationTag(stableCoinTransferNotificationApiModel.getDestinationTag());
        }
        if (stableCoinTransferNotificationApiModel.getFederationAddress() != null) {
            target.setFederationAddress(stableCoinTransferNotificationApiModel.getFederationAddress());
        }
        // Here the direction sits on the notification itself and has no default. A null value
        // leaves debitCredit unset, while a CREDIT value maps to DebitCreditType.CREDIT.
        if (stableCoinTransferNotificationApiModel.getDebitCredit() != null) {
            target.setDebitCredit(mapDebitCreditType(stableCoinTransferNotificationApiModel.getDebitCredit()));
        }
        if (stableCoinTransferNotificationApiModel.getDiscount() != null) {
            target.setDiscount(stableCoinTransferNotificationApiModel.getDiscount());
        }
        if (stableCoinTransferNotificationApiModel.getFee() != null) {
            target.setFee(stableCoinTransferNotificationApiModel.getFee());
        }

        return target;
    }

    /**
     * Maps a user registration notification: the shared base fields plus the first and last name,
     * each copied only when present.
     */
    public UserRegistrationNotification mapUserRegistrationNotification(UserRegistrationNotificationApiModel userRegistrationNotificationApiModel) {
        if (userRegistrationNotificationApiModel == null) {
            return null;
        }

        UserRegistrationNotification target = new UserRegistrationNotification();

        if (userRegistrationNotificationApiModel.getId() != null) {
            target.setId(userRegistrationNotificationApiModel.getId());
        }
        if (userRegistrationNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(userRegistrationNotificationApiModel.getCreatedAt());
        }
        if (userRegistrationNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(userRegistrationNotificationApiModel.getUpdatedAt());
        }
        if (userRegistrationNotificationApiModel.getDetails() != null) {
            target.setDetails(userRegistrationNotificationApiModel.getDetails());
        }
        target.setVersion(userRegistrationNotificationApiModel.getVersion());
        if (userRegistrationNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(userRegistrationNotificationApiModel.getZendeskTicketId());
        }
        if (userRegistrationNotificationApiModel.getFirstName() != null) {
            target.setFirstName(userRegistrationNotificationApiModel.getFirstName());
        }
        if (userRegistrationNotificationApiModel.getLastName() != null) {
            target.setLastName(userRegistrationNotificationApiModel.getLastName());
        }

        return target;
    }

    /**
     * Maps an incoming payment notification. It copies the credit account and amount, a debit
     * amount with its parsed currency, the external account name, the fee, the discount and the
     * exchange rate. The status defaults to UNKNOWN. The credit transaction goes through the
     * container mapper.
     */
    public PaymentNotification mapPaymentNotification(PaymentNotificationApiModel paymentNotificationApiModel) {
        if (paymentNotificationApiModel == null) {
            return null;
        }

        PaymentNotification target = new PaymentNotification();

        if (paymentNotificationApiModel.getId() != null) {
            target.setId(paymentNotificationApiModel.getId());
        }
        if (paymentNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(paymentNotificationApiModel.getCreatedAt());
        }
        if (paymentNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(paymentNotificationApiModel.getUpdatedAt());
        }
        if (paymentNotificationApiModel.getDetails() != null) {
            target.setDetails(paymentNotificationApiModel.getDetails());
        }
        target.setVersion(paymentNotificationApiModel.getVersion());
        if (paymentNotificationApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(paymentNotificationApiModel.getStatus()));
        } else {
            target.setStatus(TransactionStatus.UNKNOWN);
        }
        if (paymentNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(paymentNotificationApiModel.getZendeskTicketId());
        }
        if (paymentNotificationApiModel.getCreditAccount() != null) {
            target.setCreditAccount(paymentNotificationApiModel.getCreditAccount());
        }
        if (paymentNotificationApiModel.getCreditAmount() != null) {
            target.setCreditAmount(paymentNotificationApiModel.getCreditAmount());
        }
        if (paymentNotificationApiModel.getDebitAmount() != null) {
            target.setDebitAmount(paymentNotificationApiModel.getDebitAmount());
        }
        // Only the debit side has a currency here. The credit side is described by the account and
        // amount alone.
        if (paymentNotificationApiModel.getDebitCurrency() != null) {
            target.setDebitCurrency(currencyMapping.parseCurrency(paymentNotificationApiModel.getDebitCurrency()));
        }
        // Using the container mapper lets the credited transaction arrive as a fiat, crypto or
        // bonus transaction without this method deciding which one it is.
        if (paymentNotificationApiModel.getCreditTransaction() != null) {
            target.setCreditTransaction(mapAccountTransactionContainer(paymentNotificationApiModel.getCreditTransaction()));
        }
        if (paymentNotificationApiModel.getExternalAccountName() != null) {
            target.setExternalAccountName(paymentNotificationApiModel.getExternalAccountName());
        }
        if (paymentNotificationApiModel.getFee() != null) {
            target.setFee(paymentNotificationApiModel.getFee());
        }
        if (paymentNotificationApiModel.getDiscount() != null) {
            target.setDiscount(paymentNotificationApiModel.getDiscount());
        }
        if (paymentNotificationApiModel.getExchangeRate() != null) {
            target.setExchangeRate(paymentNotificationApiModel.getExchangeRate());
        }

        return target;
    }

    /**
     * Maps a card request notification: the status (UNKNOWN when missing), the parsed card
     * currency, and the format converted by cardsMapper.toCardFormat.
     */
    public CardRequestedNotification mapCardRequestedNotification(CardRequestedNotificationApiModel cardRequestedNotificationApiModel) {
        if (cardRequestedNotificationApiModel == null) {
            return null;
        }

        CardRequestedNotification target = new CardRequestedNotification();

        if (cardRequestedNotificationApiModel.getId() != null) {
            target.setId(cardRequestedNotificationApiModel.getId());
        }
        if (cardRequestedNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(cardRequestedNotificationApiModel.getCreatedAt());
        }
        if (cardRequestedNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(cardRequestedNotificationApiModel.getUpdatedAt());
        }
        if (cardRequestedNotificationApiModel.getDetails() != null) {
            target.setDetails(cardRequestedNotificationApiModel.getDetails());
        }
        target.setVersion(cardRequestedNotificationApiModel.getVersion());
        if (cardRequestedNotificationApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(cardRequestedNotificationApiModel.getStatus()));
        } else {
            target.setStatus(TransactionStatus.UNKNOWN);
        }
        if (cardRequestedNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(cardRequestedNotificationApiModel.getZendeskTicketId());
        }
        if (cardRequestedNotificationApiModel.getCurrency() != null) {
            target.setCurrency(currencyMapping.parseCurrency(cardRequestedNotificationApiModel.getCurrency()));
        }
        if (cardRequestedNotificationApiModel.getFormat() != null) {
            target.setFormat(cardsMapper.toCardFormat(cardRequestedNotificationApiModel.getFormat()));
        }

        return target;
    }

    /**
     * Maps a virtual-to-plastic card replacement: the source and destination account ids, the
     * amount migrated between them, and the new plastic card id. The status defaults to UNKNOWN.
     */
    public VirtualToPlasticCardReplaceNotification mapVirtualToPlasticCardReplaceNotification(VirtualToPlasticCardReplaceNotificationApiModel virtualToPlasticCardReplaceNotificationApiModel) {
        if (virtualToPlasticCardReplaceNotificationApiModel == null) {
            return null;
        }

        VirtualToPlasticCardReplaceNotification target = new VirtualToPlasticCardReplaceNotification();

        if (virtualToPlasticCardReplaceNotificationApiModel.getId() != null) {
            target.setId(virtualToPlasticCardReplaceNotificationApiModel.getId());
        }
        if (virtualToPlasticCardReplaceNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(virtualToPlasticCardReplaceNotificationApiModel.getCreatedAt());
        }
        if (virtualToPlasticCardReplaceNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(virtualToPlasticCardReplaceNotificationApiModel.getUpdatedAt());
        }
        if (virtualToPlasticCardReplaceNotificationApiModel.getDetails() != null) {
            target.setDetails(virtualToPlasticCardReplaceNotificationApiModel.getDetails());
        }
        target.setVersion(virtualToPlasticCardReplaceNotificationApiModel.getVersion());
        if (virtualToPlasticCardReplaceNotificationApiModel.getStatus() != null) {
            target.setStatus(mapTransactionStatus(virtualToPlasticCardReplaceNotificationApiModel.getStatus()));
        } else {
            target.setStatus(TransactionStatus.UNKNOWN);
        }
        if (virtualToPlasticCardReplaceNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(virtualToPlasticCardReplaceNotificationApiModel.getZendeskTicketId());
        }
        if (virtualToPlasticCardReplaceNotificationApiModel.getAccountFromId() != null) {
            target.setAccountFromId(virtualToPlasticCardReplaceNotificationApiModel.getAccountFromId());
        }
        if (virtualToPlasticCardReplaceNotificationApiModel.getAccountToId() != null) {
            target.setAccountToId(virtualToPlasticCardReplaceNotificationApiModel.getAccountToId());
        }
        if (virtualToPlasticCardReplaceNotificationApiModel.getMigrationAmount() != null) {
            target.setMigrationAmount(virtualToPlasticCardReplaceNotificationApiModel.getMigrationAmount());
        }
        if (virtualToPlasticCardReplaceNotificationApiModel.getPlasticCardId() != null) {
            target.setPlasticCardId(virtualToPlasticCardReplaceNotificationApiModel.getPlasticCardId());
        }

        return target;
    }

    /**
     * Maps a free-text notification: title and text copied as they are, plus a type and a level.
     * These are the only two fields in the class with defaults that differ from each other: the
     * type falls back to UNKNOWN and the level to INFORMATION.
     */
    public SimpleTextNotification mapSimpleTextNotification(SimpleTextNotificationApiModel simpleTextNotificationApiModel) {
        if (simpleTextNotificationApiModel == null) {
            return null;
        }

        SimpleTextNotification target = new SimpleTextNotification();

        if (simpleTextNotificationApiModel.getId() != null) {
            target.setId(simpleTextNotificationApiModel.getId());
        }
        if (simpleTextNotificationApiModel.getCreatedAt() != null) {
            target.setCreatedAt(simpleTextNotificationApiModel.getCreatedAt());
        }
        if (simpleTextNotificationApiModel.getUpdatedAt() != null) {
            target.setUpdatedAt(simpleTextNotificationApiModel.getUpdatedAt());
        }
        if (simpleTextNotificationApiModel.getDetails() != null) {
            target.setDetails(simpleTextNotificationApiModel.getDetails());
        }
        target.setVersion(simpleTextNotificationApiModel.getVersion());
        if (simpleTextNotificationApiModel.getZendeskTicketId() != null) {
            target.setZendeskTicketId(simpleTextNotificationApiModel.getZendeskTicketId());
        }
        if (simpleTextNotificationApiModel.getTitle() != null) {
            target.setTitle(simpleTextNotificationApiModel.getTitle());
        }
        if (simpleTextNotificationApiModel.getText() != null) {
            target.setText(simpleTextNotificationApiModel.getText());
        }
        // If the type is null, the result is SimpleTextNotificationType.UNKNOWN.
        // EXTRA_CHECK_STARTED and EXTRA_CHECK_PASSED map one to one.
        if (simpleTextNotificationApiModel.getType() != null) {
            target.setType(mapSimpleTextNotificationType(simpleTextNotificationApiModel.getType()));
        } else {
            target.setType(SimpleTextNotificationType.UNKNOWN);
        }
        // The level has no UNKNOWN constant in the switch below, so a missing level defaults to
        // INFORMATION, the first listed level. A source level of WARNING stays WARNING.
        if (simpleTextNotificationApiModel.getLevel() != null) {
            target.setLevel(mapNotificationLevel(simpleTextNotificationApiModel.getLevel()));
        } else {
            target.setLevel(NotificationLevel.INFORMATION);
        }

        return target;
    }

    /**
     * The public entry point. It creates one NotificationContainer and fills the type plus every
     * notification slot that is non-null in the source, each through its own mapper. Slots are
     * mapped in a fixed order, and all of them are finished before the superclass hook
     * afterMapContainer runs on the result.
     */
    @Override
    public NotificationContainer toContainer(NotificationContainerApiModel notificationContainerApiModel) {
        if (notificationContainerApiModel == null) {
            return null;
        }

        NotificationContainer target = new NotificationContainer();

        if (notificationContainerApiModel.getNotification() != null) {
            // The generic slot is always built through mapBaseUserNotification and cast to
            // Notification. It therefore holds only the six shared base fields, whatever
            // notification the source put there.
            target.setNotification((Notification) mapBaseUserNotification(notificationContainerApiModel.getNotification()));
        }
        if (notificationContainerApiModel.getNotificationType() != null) {
            // The type is mapped on its own, and no check is made that it matches the filled slot.
            // A container typed EXCHANGE_NOTIFICATION that also carries a transfer slot gets both
            // mapped as they stand.
            target.setNotificationType(mapNotificationClassType(notificationContainerApiModel.getNotificationType()));
        }
        if (notificationContainerApiModel.getAddCryptoFundsNotification() != null) {
            target.setAddCryptoFundsNotification(mapAddCryptoFundsNotification(notificationContainerApiModel.getAddCryptoFundsNotification()));
        }
        if (notificationContainerApiModel.getFiatFundsNotification() != null) {
            target.setFiatFundsNotification(mapFiatFundsNotification(notificationContainerApiModel.getFiatFundsNotification()));
        }
        if (notificationContainerApiModel.getAffiliateBonusNotification() != null) {
            target.setAffiliateBonusNotification(mapAffiliateBonusNotification(notificationContainerApiModel.getAffiliateBonusNotification()));
        }
        if (notificationContainerApiModel.getCardFundsNotification() != null) {
            target.setCardFundsNotification(mapCardFundsNotification(notificationContainerApiModel.getCardFundsNotification()));
        }
        if (notificationContainerApiModel.getExchangeNotification() != null) {
            target.setExchangeNotification(mapExchangeNotification(notificationContainerApiModel.getExchangeNotification()));
        }
        if (notificationContainerApiModel.getKycVerificationApprovedNotification() != null) {
            target.setKycVerificationApprovedNotification(mapKycVerificationApprovedNotification(notificationContainerApiModel.getKycVerificationApprovedNotification()));
        }
        if (notificationContainerApiModel.getKycVerificationRejectedNotification() != null) {
            target.setKycVerificationRejectedNotification(mapKycVerificationRejectedNotification(notificationContainerApiModel.getKycVerificationRejectedNotification()));
        }
        if (notificationContainerApiModel.getKycApplicationRejectedNotification() != null) {
            target.setKycApplicationRejectedNotification(mapKycApplicationRejectedNotification(notificationContainerApiModel.getKycApplicationRejectedNotification()));
        }
        if (notificationContainerApiModel.getOrderCardNotification() != null) {
            target.setOrderCardNotification(mapOrderCardNotification(notificationContainerApiModel.getOrderCardNotification()));
        }
        if (notificationContainerApiModel.getTransferNotification() != null) {
            target.setTransferNotification(mapTransferNotification(notificationContainerApiModel.getTransferNotification()));
        }
        if (notificationContainerApiModel.getStableCoinTransferNotification() != null) {
            target.setStableCoinTransferNotification(mapStableCoinTransferNotification(notificationContainerApiModel.getStableCoinTransferNotification()));
        }
        if (notificationContainerApiModel.getUserRegistrationNotification() != null) {
            target.setUserRegistrationNotification(mapUserRegistrationNotification(notificationContainerApiModel.getUserRegistrationNotification()));
        }
        if (notificationContainerApiModel.getCardBlockedNotification() != null) {
            // Blocked and closed cards go through the with-reason mapper, so they get a reason,
            // NONE by default. Unblocked and activated cards, just below, use the plain card
            // mapper and get none.
            target.setCardBlockedNotification(mapBaseCardNotificationWithReason(notificationContainerApiModel.getCardBlockedNotification()));
        }
        if (notificationContainerApiModel.getCardUnblockedNotification() != null) {
            // Unblocked and activated card notifications share the same reason-less mapper and
            // produce the same BaseCardNotification type.
            target.setCardUnblockedNotification(mapBaseCardNotification(notificationContainerApiModel.getCardUnblockedNotification()));
        }
        if (notificationContainerApiModel.getCardActivatedNotification() != null) {
            target.setCardActivatedNotification(mapBaseCardNotification(notificationContainerApiModel.getCardActivatedNotification()));
        }
        if (notificationContainerApiModel.getCardClosedNotification() != null) {
            target.setCardClosedNotification(mapBaseCardNotificationWithReason(notificationContainerApiModel.getCardClosedNotification()));
        }
        if (notificationContainerApiModel.getPaymentNotification() != null) {
            target.setPaymentNotification(mapPaymentNotification(notificationContainerApiModel.getPaymentNotification()));
        }
        if (notificationContainerApiModel.getCardRequestedNotification() != null) {
            target.setCardRequestedNotification(mapCardRequestedNotification(notificationContainerApiModel.getCardRequestedNotification()));
        }
        if (notificationContainerApiModel.getAccountBlockedNotification() != null) {
            // Account blocked and closed both use the with-reason mapper, so their reason defaults
            // to AccountStatusReason.NONE when missing.
            target.setAccountBlockedNotification(mapBaseFiatAccountNotificationWithReason(notificationContainerApiModel.getAccountBlockedNotification()));
        }
        if (notificationContainerApiModel.getAccountClosedNotification() != null) {
            target.setAccountClosedNotification(mapBaseFiatAccountNotificationWithReason(notificationContainerApiModel.getAccountClosedNotification()));
        }
        if (notificationContainerApiModel.getAccountUnblockedNotification() != null) {
            // Account unblocked uses the plain fiat account mapper, so its reason is never set by
            // this class.
            target.setAccountUnblockedNotification(mapBaseFiatAccountNotification(notificationContainerApiModel.getAccountUnblockedNotification()));
        }
        if (notificationContainerApiModel.getVirtualToPlasticCardReplaceNotification() != null) {
            target.setVirtualToPlasticCardReplaceNotification(mapVirtualToPlasticCardReplaceNotification(notificationContainerApiModel.getVirtualToPlasticCardReplaceNotification()));
        }
        if (notificationContainerApiModel.getSimpleTextNotification() != null) {
            target.setSimpleTextNotification(mapSimpleTextNotification(notificationContainerApiModel.getSimpleTextNotification()));
        }
        if (notificationContainerApiModel.getWithdrawBonusesNotification() != null) {
            // Withdraw-bonuses notifications have no mapper of their own. They are built as
            // exchange notifications, with the same UNKNOWN status fallback and the same
            // afterMap hook.
            target.setWithdrawBonusesNotification(mapExchangeNotification(notificationContainerApiModel.getWithdrawBonusesNotification()));
        }
        if (notificationContainerApiModel.getSendPoaVerificationSuccessfulNotification() != null) {
            target.setSendPoaVerificationSuccessfulNotification(mapSendPoaVerificationSuccessfulNotification(notificationContainerApiModel.getSendPoaVerificationSuccessfulNotification()));
        }
        if (notificationContainerApiModel.getReferralBonusNotification() != null) {
            target.setReferralBonusNotification(mapReferralBonusNotification(notificationContainerApiModel.getReferralBonusNotification()));
        }
        if (notificationContainerApiModel.getUnknownNotification() != null) {
            // An unrecognised notification is kept with only its shared base fields, built the
            // same way as the generic notification slot but without the cast.
            target.setUnknownNotification(mapBaseUserNotification(notificationContainerApiModel.getUnknownNotification()));
        }

        // This runs last, after every slot has been mapped, so the superclass hook sees the
        // complete container. Any change it makes overrides values set above.
        afterMapContainer(notificationContainerApiModel, target);

        return target;
    }

    /**
     * Maps the API notification class type one to one onto the domain enum, by name. For example,
     * FIAT_ACCOUNT_BLOCKED_NOTIFICATION becomes
     * NotificationClassType.FIAT_ACCOUNT_BLOCKED_NOTIFICATION. Null input returns null, and
     * toContainer then leaves the type unset.
     */
    public NotificationClassType mapNotificationClassType(NotificationClassTypeApiModel notificationClassTypeApiModel) {
        if (notificationClassTypeApiModel == null) {
            return null;
        }

        NotificationClassType notificationClassType_;

        switch (notificationClassTypeApiModel) {
            case ADD_CRYPTO_FUNDS_NOTIFICATION: notificationClassType_ = NotificationClassType.ADD_CRYPTO_FUNDS_NOTIFICATION;
                break;
            case FIAT_FUNDS_NOTIFICATION: notificationClassType_ = NotificationClassType.FIAT_FUNDS_NOTIFICATION;
                break;
            case AFFILIATE_BONUS_NOTIFICATION: notificationClassType_ = NotificationClassType.AFFILIATE_BONUS_NOTIFICATION;
                break;
            case CARD_FUNDS_NOTIFICATION: notificationClassType_ = NotificationClassType.CARD_FUNDS_NOTIFICATION;
                break;
            case EXCHANGE_NOTIFICATION: notificationClassType_ = NotificationClassType.EXCHANGE_NOTIFICATION;
                break;
            case KYC_VERIFICATION_APPROVED_NOTIFICATION: notificationClassType_ = NotificationClassType.KYC_VERIFICATION_APPROVED_NOTIFICATION;
                break;
            case KYC_VERIFICATION_REJECTED_NOTIFICATION: notificationClassType_ = NotificationClassType.KYC_VERIFICATION_REJECTED_NOTIFICATION;
                break;
            case KYC_APPLICATION_REJECTED_NOTIFICATION: notificationClassType_ = NotificationClassType.KYC_APPLICATION_REJECTED_NOTIFICATION;
                break;
            case ORDER_CARD_NOTIFICATION: notificationClassType_ = NotificationClassType.ORDER_CARD_NOTIFICATION;
                break;
            case TRANSFER_NOTIFICATION: notificationClassType_ = NotificationClassType.TRANSFER_NOTIFICATION;
                break;
            case STABLE_COIN_TRANSFER_NOTIFICATION: notificationClassType_ = NotificationClassType.STABLE_COIN_TRANSFER_NOTIFICATION;
                break;
            case USER_REGISTRATION_NOTIFICATION: notificationClassType_ = NotificationClassType.USER_REGISTRATION_NOTIFICATION;
                break;
            case CARD_BLOCKED_NOTIFICATION: notificationClassType_ = NotificationClassType.CARD_BLOCKED_NOTIFICATION;
                break;
            case CARD_UNBLOCKED_NOTIFICATION: notificationClassType_ = NotificationClassType.CARD_UNBLOCKED_NOTIFICATION;
                break;
            case CARD_ACTIVATED_NOTIFICATION: notificationClassType_ = NotificationClassType.CARD_ACTIVATED_NOTIFICATION;
                break;
            case CARD_CLOSED_NOTIFICATION: notificationClassType_ = NotificationClassType.CARD_CLOSED_NOTIFICATION;
                break;
            case PAYMENT_NOTIFICATION: notificationClassType_ = NotificationClassType.PAYMENT_NOTIFICATION;
                break;
            case CARD_REQUESTED_NOTIFICATION: notificationClassType_ = NotificationClassType.CARD_REQUESTED_NOTIFICATION;
                break;
            case FIAT_ACCOUNT_BLOCKED_NOTIFICATION: notificationClassType_ = NotificationClassType.FIAT_ACCOUNT_BLOCKED_NOTIFICATION;
                break;
            case FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION: notificationClassType_ = NotificationClassType.FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION;
                break;
            case FIAT_ACCOUNT_CLOSED_NOTIFICATION: notificationClassType_ = NotificationClassType.FIAT_ACCOUNT_CLOSED_NOTIFICATION;
                break;
            case VIRTUAL_TO_PLASTIC_CARD_REPLACE_NOTIFICATION: notificationClassType_ = NotificationClassType.VIRTUAL_TO_PLASTIC_CARD_REPLACE_NOTIFICATION;
                break;
            case SIMPLE_TEXT_NOTIFICATION: notificationClassType_ = NotificationClassType.SIMPLE_TEXT_NOTIFICATION;
                break;
            case WITHDRAW_BONUSES_NOTIFICATION: notificationClassType_ = NotificationClassType.WITHDRAW_BONUSES_NOTIFICATION;
                break;
            case SEND_POA_VERIFICATION_SUCCESSFUL_NOTIFICATION: notificationClassType_ = NotificationClassType.SEND_POA_VERIFICATION_SUCCESSFUL_NOTIFICATION;
                break;
            case REFERRAL_BONUS_NOTIFICATION: notificationClassType_ = NotificationClassType.REFERRAL_BONUS_NOTIFICATION;
                break;
            case UNKNOWN: notificationClassType_ = NotificationClassType.UNKNOWN;
                break;
            // Any API constant not listed above lands here and throws IllegalArgumentException,
            // which aborts the whole toContainer call, not just this field. Adding a constant to
            // the API enum therefore needs a matching case here.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + notificationClassTypeApiModel );
        }

        return notificationClassType_;
    }

    /**
     * Converts the fiat transaction status one to one, across INIT, AUTHORIZED, SUSPECT, SUCCESS,
     * DECLINED, FAILED and UNKNOWN. Null returns null, but the only caller in this class
     * substitutes UNKNOWN before calling, so that path is not reached from here.
     */
    public FiatAccountTransactionStatus mapFiatAccountTransactionStatus(FiatAccountTransactionStatusApiModel fiatAccountTransactionStatusApiModel) {
        if (fiatAccountTransactionStatusApiModel == null) {
            return null;
        }

        FiatAccountTransactionStatus fiatAccountTransactionStatus_;

        switch (fiatAccountTransactionStatusApiModel) {
            case INIT: fiatAccountTransactionStatus_ = FiatAccountTransactionStatus.INIT;
                break;
            case AUTHORIZED: fiatAccountTransactionStatus_ = FiatAccountTransactionStatus.AUTHORIZED;
                break;
            case SUSPECT: fiatAccountTransactionStatus_ = FiatAccountTransactionStatus.SUSPECT;
                break;
            case SUCCESS: fiatAccountTransactionStatus_ = FiatAccountTransactionStatus.SUCCESS;
                break;
            case DECLINED: fiatAccountTransactionStatus_ = FiatAccountTransactionStatus.DECLINED;
                break;
            case FAILED: fiatAccountTransactionStatus_ = FiatAccountTransactionStatus.FAILED;
                break;
            case UNKNOWN: fiatAccountTransactionStatus_ = FiatAccountTransactionStatus.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + fiatAccountTransactionStatusApiModel );
        }

        return fiatAccountTransactionStatus_;
    }

    /**
     * Converts the fiat transaction type one to one. This covers load and unload types, card and
     * virtual account movements, and the inbound and outbound bank rails. For example,
     * FASTER_PAYMENTS_IN becomes FiatAccountTransactionType.FASTER_PAYMENTS_IN. An unlisted
     * constant throws IllegalArgumentException.
     */
    public FiatAccountTransactionType mapFiatAccountTransactionType(FiatAccountTransactionTypeApiModel fiatAccountTransactionTypeApiModel) {
        if ( fiatAccountTransactionTypeApiModel == null ) {
            return null;
        }

        FiatAccountTransactionType fiatAccountTransactionType_;

        switch ( fiatAccountTransactionTypeApiModel ) {
            case OBDAVEX_FEE: fiatAccountTransactionType_ = FiatAccountTransactionType.OBDAVEX_FEE;
                break;
            case FEE: fiatAccountTransactionType_ = FiatAccountTransactionType.FEE;
                break;
            case LOAD: fiatAccountTransactionType_ = FiatAccountTransactionType.LOAD;
                break;
            case UNLOAD: fiatAccountTransactionType_ = FiatAccountTransactionType.UNLOAD;
                break;
            case EXCHANGE: fiatAccountTransactionType_ = FiatAccountTransactionType.EXCHANGE;
                break;
            case REFUND: fiatAccountTransactionType_ = FiatAccountTransactionType.REFUND;
                break;
            case ORDER_CARD: fiatAccountTransactionType_ = FiatAccountTransactionType.ORDER_CARD;
                break;
            case PAYMENT: fiatAccountTransactionType_ = FiatAccountTransactionType.PAYMENT;
                break;
            case BANK_TRANSFER: fiatAccountTransactionType_ = FiatAccountTransactionType.BANK_TRANSFER;
                break;
            case FASTER_PAYMENTS_OUT: fiatAccountTransactionType_ = FiatAccountTransactionType.FASTER_PAYMENTS_OUT;
                break;
            case FASTER_PAYMENTS_IN: fiatAccountTransactionType_ = FiatAccountTransactionType.FASTER_PAYMENTS_IN;
                break;
            case SWIFT_OUT: fiatAccountTransactionType_ = FiatAccountTransactionType.SWIFT_OUT;
                break;
            case SWIFT_IN: fiatAccountTransactionType_ = FiatAccountTransactionType.SWIFT_IN;
                break;
            case SEPA_OUT: fiatAccountTransactionType_ = FiatAccountTransactionType.SEPA_OUT;
                break;
            case SEPA_IN: fiatAccountTransactionType_ = FiatAccountTransactionType.SEPA_IN;
                break;
            case CARD_ACCOUNT_UNLOAD: fiatAccountTransactionType_ = FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD;
                break;
            case CARD_ACCOUNT_LOAD: fiatAccountTransactionType_ = FiatAccountTransactionType.CARD_ACCOUNT_LOAD;
                break;
            case VIRTUAL_ACCOUNT_UNLOAD: fiatAccountTransactionType_ = FiatAccountTransactionType.VIRTUAL_ACCOUNT_UNLOAD;
                break;
            case VIRTUAL_ACCOUNT_LOAD: fiatAccountTransactionType_ = FiatAccountTransactionType.VIRTUAL_ACCOUNT_LOAD;
                break;
            case UNKNOWN: fiatAccountTransactionType_ = FiatAccountTransactionType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + fiatAccountTransactionTypeApiModel );
        }

        return fiatAccountTransactionType_;
    }

    /**
     * Converts the bonus transaction type across WITHDRAW, BONUS and UNKNOWN. An unlisted constant
     * throws, which would fail the card funds or container mapping that contains the bonus
     * transaction.
     */
    public BonusAccountTransactionType mapBonusAccountTransactionType(BonusAccountTransactionTypeApiModel bonusAccountTransactionTypeApiModel) {
        if ( bonusAccountTransactionTypeApiModel == null ) {
            return null;
        }

        BonusAccountTransactionType bonusAccountTransactionType_;

        switch ( bonusAccountTransactionTypeApiModel ) {
            case WITHDRAW: bonusAccountTransactionType_ = BonusAccountTransactionType.WITHDRAW;
                break;
            case BONUS: bonusAccountTransactionType_ = BonusAccountTransactionType.BONUS;
                break;
            case UNKNOWN: bonusAccountTransactionType_ = BonusAccountTransactionType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + bonusAccountTransactionTypeApiModel );
        }

        return bonusAccountTransactionType_;
    }

    /**
     * Converts the card transaction status across AUTHORIZED, SUCCESS, FAILED and UNKNOWN. This
     * enum is narrower than TransactionStatus, which also has PENDING, CANCELED and others.
     */
    public CardTransactionStatus mapCardTransactionStatus(CardTransactionStatusApiModel cardTransactionStatusApiModel) {
        if ( cardTransactionStatusApiModel == null ) {
            return null;
        }

        CardTransactionStatus cardTransactionStatus_;

        switch ( cardTransactionStatusApiModel ) {
            case AUTHORIZED: cardTransactionStatus_ = CardTransactionStatus.AUTHORIZED;
                break;
            case SUCCESS: cardTransactionStatus_ = CardTransactionStatus.SUCCESS;
                break;
            case FAILED: cardTransactionStatus_ = CardTransactionStatus.FAILED;
                break;
            case UNKNOWN: cardTransactionStatus_ = CardTransactionStatus.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardTransactionStatusApiModel );
        }

        return cardTransactionStatus_;
    }

    /**
     * Converts the card transaction type one to one. For example, ATM becomes
     * CardTransactionType.ATM, and E_POS becomes CardTransactionType.E_POS. A null type never
     * reaches this method from mapCardTransaction, which substitutes UNKNOWN first.
     */
    public CardTransactionType mapCardTransactionType(CardTransactionTypeApiModel cardTransactionTypeApiModel) {
        if ( cardTransactionTypeApiModel == null ) {
            return null;
        }

        CardTransactionType cardTransactionType_;

        switch ( cardTransactionTypeApiModel ) {
            case POS: cardTransactionType_ = CardTransactionType.POS;
                break;
            case E_POS: cardTransactionType_ = CardTransactionType.E_POS;
                break;
            case ATM: cardTransactionType_ = CardTransactionType.ATM;
                break;
            case REFUND: cardTransactionType_ = CardTransactionType.REFUND;
                break;
            case ORIGINAL_CREDIT: cardTransactionType_ = CardTransactionType.ORIGINAL_CREDIT;
                break;
            case CARD_TRANSFER: cardTransactionType_ = CardTransactionType.CARD_TRANSFER;
                break;
            case UNKNOWN: cardTransactionType_ = CardTransactionType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cardTransactionTypeApiModel );
        }

        return cardTransactionType_;
    }

    /**
     * Converts the crypto transaction status across PENDING, CONFIRMED, FAILED and UNKNOWN. It is
     * called only from mapCryptoAccountTransaction, which handles null itself.
     */
    public CryptoAccountTransactionStatus mapCryptoAccountTransactionStatus(CryptoAccountTransactionStatusApiModel cryptoAccountTransactionStatusApiModel) {
        if ( cryptoAccountTransactionStatusApiModel == null ) {
            return null;
        }

        CryptoAccountTransactionStatus cryptoAccountTransactionStatus_;

        switch ( cryptoAccountTransactionStatusApiModel ) {
            case PENDING: cryptoAccountTransactionStatus_ = CryptoAccountTransactionStatus.PENDING;
                break;
            case CONFIRMED: cryptoAccountTransactionStatus_ = CryptoAccountTransactionStatus.CONFIRMED;
                break;
            case FAILED: cryptoAccountTransactionStatus_ = CryptoAccountTransactionStatus.FAILED;
                break;
            case UNKNOWN: cryptoAccountTransactionStatus_ = CryptoAccountTransactionStatus.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cryptoAccountTransactionStatusApiModel );
        }

        return cryptoAccountTransactionStatus_;
    }

    /**
     * Converts the crypto transaction type one to one across the seven named kinds plus UNKNOWN.
     * For example, REFERRAL_BONUS becomes CryptoAccountTransactionType.REFERRAL_BONUS.
     */
    public CryptoAccountTransactionType mapCryptoAccountTransactionType(CryptoAccountTransactionTypeApiModel cryptoAccountTransactionTypeApiModel) {
        if ( cryptoAccountTransactionTypeApiModel == null ) {
            return null;
        }

        CryptoAccountTransactionType cryptoAccountTransactionType_;

        switch ( cryptoAccountTransactionTypeApiModel ) {
            case TRANSFER: cryptoAccountTransactionType_ = CryptoAccountTransactionType.TRANSFER;
                break;
            case EXCHANGE: cryptoAccountTransactionType_ = CryptoAccountTransactionType.EXCHANGE;
                break;
            case ORDER_CARD: cryptoAccountTransactionType_ = CryptoAccountTransactionType.ORDER_CARD;
                break;
            case AFFILIATE: cryptoAccountTransactionType_ = CryptoAccountTransactionType.AFFILIATE;
                break;
            case REFERRAL_BONUS: cryptoAccountTransactionType_ = CryptoAccountTransactionType.REFERRAL_BONUS;
                break;
            case INTERNAL: cryptoAccountTransactionType_ = CryptoAccountTransactionType.INTERNAL;
                break;
            case EXTERNAL: cryptoAccountTransactionType_ = CryptoAccountTransactionType.EXTERNAL;
                break;
            case UNKNOWN: cryptoAccountTransactionType_ = CryptoAccountTransactionType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + cryptoAccountTransactionTypeApiModel );
        }

        return cryptoAccountTransactionType_;
    }

    /**
     * Converts the direction across DEBIT, CREDIT and UNKNOWN. It is shared by the crypto, fiat,
     * bonus and card transaction mappers and the stable-coin notification, and only the card
     * mapper adds an UNKNOWN fallback for null.
     */
    public DebitCreditType mapDebitCreditType(DebitCreditTypeApiModel debitCreditTypeApiModel) {
        if ( debitCreditTypeApiModel == null ) {
            return null;
        }

        DebitCreditType debitCreditType_;

        switch ( debitCreditTypeApiModel ) {
            case DEBIT: debitCreditType_ = DebitCreditType.DEBIT;
                break;
            case CREDIT: debitCreditType_ = DebitCreditType.CREDIT;
                break;
            case UNKNOWN: debitCreditType_ = DebitCreditType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + debitCreditTypeApiModel );
        }

        return debitCreditType_;
    }

    /**
     * Converts the merchant category one to one across the eleven named categories plus UNKNOWN.
     * Both mapMerchant and mapCardTransaction call it, each with its own UNKNOWN fallback for
     * null.
     */
    public MerchantCategory mapMerchantCategory(MerchantCategoryApiModel merchantCategoryApiModel) {
        if ( merchantCategoryApiModel == null ) {
            return null;
        }

        MerchantCategory merchantCategory_;

        switch ( merchantCategoryApiModel ) {
            case GENERAL: merchantCategory_ = MerchantCategory.GENERAL;
                break;
            case FEE: merchantCategory_ = MerchantCategory.FEE;
                break;
            case TRANSPORT: merchantCategory_ = MerchantCategory.TRANSPORT;
                break;
            case GROCERIES: merchantCategory_ = MerchantCategory.GROCERIES;
                break;
            case EATING_OUT: merchantCategory_ = MerchantCategory.EATING_OUT;
                break;
            case CASH: merchantCategory_ = MerchantCategory.CASH;
                break;
            case BILLS: merchantCategory_ = MerchantCategory.BILLS;
                break;
            case ENTERTAINMENT: merchantCategory_ = MerchantCategory.ENTERTAINMENT;
                break;
            case SHOPPING: merchantCategory_ = MerchantCategory.SHOPPING;
                break;
            case HOLIDAYS: merchantCategory_ = MerchantCategory.HOLIDAYS;
                break;
            case EXPENSES: merchantCategory_ = MerchantCategory.EXPENSES;
                break;
            case UNKNOWN: merchantCategory_ = MerchantCategory.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + merchantCategoryApiModel );
        }

        return merchantCategory_;
    }

    /**
     * Converts the general transaction status used on most notifications and on bonus
     * transactions, across CREATED, PENDING, COMPLETED, CONFIRMED, FAILED, CANCELED, AUTHORIZED,
     * EXPIRED and UNKNOWN. For example, EXPIRED becomes TransactionStatus.EXPIRED.
     */
    public TransactionStatus mapTransactionStatus(TransactionStatusApiModel transactionStatusApiModel) {
        if ( transactionStatusApiModel == null ) {
            return null;
        }

        TransactionStatus transactionStatus_;

        switch ( transactionStatusApiModel ) {
            case CREATED: transactionStatus_ = TransactionStatus.CREATED;
                break;
            case PENDING: transactionStatus_ = TransactionStatus.PENDING;
                break;
            case COMPLETED: transactionStatus_ = TransactionStatus.COMPLETED;
                break;
            case CONFIRMED: transactionStatus_ = TransactionStatus.CONFIRMED;
                break;
            case FAILED: transactionStatus_ = TransactionStatus.FAILED;
                break;
            case CANCELED: transactionStatus_ = TransactionStatus.CANCELED;
                break;
            case AUTHORIZED: transactionStatus_ = TransactionStatus.AUTHORIZED;
                break;
            case EXPIRED: transactionStatus_ = TransactionStatus.EXPIRED;
                break;
            case UNKNOWN: transactionStatus_ = TransactionStatus.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + transactionStatusApiModel );
        }

        return transactionStatus_;
    }

    /**
     * Converts the card order payment type across its two named values and UNKNOWN. It is called
     * only from mapOrderCardNotification, and only when the source value is non-null.
     */
    public OrderCardPaymentType mapOrderCardPaymentType(OrderCardPaymentTypeApiModel orderCardPaymentTypeApiModel) {
        if ( orderCardPaymentTypeApiModel == null ) {
            return null;
        }

        OrderCardPaymentType orderCardPaymentType_;

        switch ( orderCardPaymentTypeApiModel ) {
            case OBDAVEX: orderCardPaymentType_ = OrderCardPaymentType.OBDAVEX;
                break;
            case CHECKOUT: orderCardPaymentType_ = OrderCardPaymentType.CHECKOUT;
                break;
            case UNKNOWN: orderCardPaymentType_ = OrderCardPaymentType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + orderCardPaymentTypeApiModel );
        }

        return orderCardPaymentType_;
    }

    /**
     * Converts the notification level across INFORMATION, WARNING and ERROR. There is no UNKNOWN
     * case, so the only null-safe path is the INFORMATION default in mapSimpleTextNotification.
     */
    public NotificationLevel mapNotificationLevel(NotificationLevelApiModel notificationLevelApiModel) {
        if ( notificationLevelApiModel == null ) {
            return null;
        }

        NotificationLevel notificationLevel_;

        switch ( notificationLevelApiModel ) {
            case INFORMATION: notificationLevel_ = NotificationLevel.INFORMATION;
                break;
            case WARNING: notificationLevel_ = NotificationLevel.WARNING;
                break;
            case ERROR: notificationLevel_ = NotificationLevel.ERROR;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + notificationLevelApiModel );
        }

        return notificationLevel_;
    }

    /**
     * Converts the free-text notification type across EXTRA_CHECK_STARTED, EXTRA_CHECK_PASSED and
     * UNKNOWN. An unlisted constant throws IllegalArgumentException.
     */
    public SimpleTextNotificationType mapSimpleTextNotificationType(SimpleTextNotificationTypeApiModel simpleTextNotificationTypeApiModel) {
        if ( simpleTextNotificationTypeApiModel == null ) {
            return null;
        }

        SimpleTextNotificationType simpleTextNotificationType_;

        switch ( simpleTextNotificationTypeApiModel ) {
            case EXTRA_CHECK_STARTED: simpleTextNotificationType_ = SimpleTextNotificationType.EXTRA_CHECK_STARTED;
                break;
            case EXTRA_CHECK_PASSED: simpleTextNotificationType_ = SimpleTextNotificationType.EXTRA_CHECK_PASSED;
                break;
            case UNKNOWN: simpleTextNotificationType_ = SimpleTextNotificationType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + simpleTextNotificationTypeApiModel );
        }

        return simpleTextNotificationType_;
    }

    /**
     * Converts the person type on referral bonus notifications across REFERRAL, REFERRER and
     * UNKNOWN. The caller skips null, so the target person type stays unset when the source leaves
     * it empty.
     */
    public PersonType mapPersonType(PersonTypeApiModel personTypeApiModel) {
        if ( personTypeApiModel == null ) {
            return null;
        }

        PersonType personType_;

        switch ( personTypeApiModel ) {
            case REFERRAL: personType_ = PersonType.REFERRAL;
                break;
            case REFERRER: personType_ = PersonType.REFERRER;
                break;
            case UNKNOWN: personType_ = PersonType.UNKNOWN;
                break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + personTypeApiModel );
        }

        return personType_;
    }

    /**
     * Maps a list of account-transaction containers into a new ArrayList, keeping order and size.
     * A null list returns null, and an empty list returns a new empty list. mapCardTransaction
     * relies on that difference to decide whether to set the field at all.
     */
    protected List<AccountTransactionContainer> mapAccountTransactionContainers(List<AccountTransactionContainerApiModel> list) {
        if ( list == null ) {
            return null;
        }

        List<AccountTransactionContainer> result = new ArrayList<AccountTransactionContainer>();
        // Each element goes through mapAccountTransactionContainer, which returns null for a null
        // element. A three-item list whose middle entry is null therefore becomes a three-item
        // list with null in the middle, not a shorter one.
        for ( AccountTransactionContainerApiModel accountTransactionContainerApiModel : list ) {
            result.add( mapAccountTransactionContainer( accountTransactionContainerApiModel ) );
        }

        return result;
    }
}
