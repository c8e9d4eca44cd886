/*
 * Implements the account queries by combining the crypto, fiat and bonus streams, or by reading
 * the accounts manager directly for single-account, currency and card lookups.
 */
package com.obdavex.domain.accounts

import com.obdavex.accounts.AccountsManager
import com.obdavex.domain.accounts.bonus.BonusAccountUseCase
import com.obdavex.domain.accounts.fiat.FiatAccountsUseCase
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.accounts.view.CryptoAccountsUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin

import app.common.util.optional.Optional

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3

class AccountsUseCaseImpl(
        private val accountsService: AccountsManager,
        private val cryptoAccountsUseCase: CryptoAccountsUseCase,
        private val fiatAccountsUseCase: FiatAccountsUseCase,
        private val bonusAccountUseCase: BonusAccountUseCase
) : AccountsUseCase {

    /**
     * Typed as the RxJava interface so that combineLatest can take the shared, stateless
     * AccountsCombiner object.
     */
    private val combiner : Function3<List<CryptoAccount>, List<FiatAccount>, Optional<BonusAccount>, List<Account>> = AccountsCombiner


    override fun displayedAccountsStream(): Observable<List<Account>> {
        return accountsStream(AccountFilter.DISPLAYED, AccountsType.DISPLAYED)
    }


    /**
     * Each source gets the same account filter, and only the fiat stream also gets the card
     * filter.
     */
    override fun accountsStream(accountsType: AccountFilter, cardsType: AccountsType): Observable<List<Account>> {


        val cryptoAccounts = cryptoAccountsUseCase.getAccounts(accountsType)
        val fiatAccounts = fiatAccountsUseCase.accountStreamByType(accountsType, cardsType)
        val bonusAccount = bonusAccountUseCase.accountStream(accountsType)

        // No list is emitted until all three sources have emitted once; after that, any change
        // rebuilds the list, and a list equal to the previous one is dropped.
        return Observable.combineLatest(
                cryptoAccounts,
                fiatAccounts,
                bonusAccount,
                combiner)
                .distinctUntilChanged()
    }


    /**
     * Takes displayed and hidden accounts together, with cards still restricted to DISPLAYED.
     */
    override fun allAccountsStream(): Observable<List<Account>> {
        return accountsStream(AccountFilter.DISPLAYED_AND_HIDDEN, AccountsType.DISPLAYED)
    }

    override fun currencyAccountStream(currency: Currency): Observable<Account> {
        // The currency passes through normalizeCurrencyIfStableCoin first; empty results are
        // filtered out, so the stream stays silent while no account exists for it.
        return accountsService.observeAccountByCurrency(currency.normalizeCurrencyIfStableCoin())
                .filter(AvailableAccountFilter)
                .map(AccountExtractor)
    }

    override fun accountByCurrency(currency: Currency): Single<Account> {
        // Here the currency goes to the manager as given, without the stable-coin normalization.
        return accountsService.getAccountByCurrency(currency)
    }


    override fun cardAccountsStream(cardId: String): Observable<List<Account>> {
        // Keeps only the accounts for which getCard(cardId) is non-null, so an unknown id yields
        // empty lists.
        return accountsService.observeAccounts()
                .map { accounts -> accounts.filter { it.getCard(cardId) != null } }
    }


    override fun accountStream(accountId: String, cardsType: AccountsType): Observable<Account> {
        return accountsService.observeAccount(accountId)
                .map { account -> if (account is FiatAccount) fiatAccountsUseCase.applyCardsType(account, cardsType) else account}
    }
}
