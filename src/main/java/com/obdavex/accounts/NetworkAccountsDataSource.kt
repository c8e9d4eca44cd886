/*
 * Implements the account repository over the accounts API. Each call maps API models to domain
 * models and subscribes on the network scheduler. The bulk and single-account loads both fetch
 * cards, accept a cards failure, and link cards to fiat accounts through the zipper. Nothing here
 * writes to local storage.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.Card
import com.obdavex.model.currency.Currency
import com.obdavex.services.accounts.api.AccountsApi
import com.obdavex.services.accounts.api.model.AccountsMapper
import com.obdavex.services.accounts.api.model.CardsMapper
import com.obdavex.services.accounts.api.model.CurrencyApiModel
import com.obdavex.services.accounts.api.model.LoadAccountRequest
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.math.BigDecimal

class NetworkAccountsDataSource(
        val accountsApi: AccountsApi,
        private val networkScheduler: Scheduler,
        val accountsMapper: AccountsMapper,
        val cardsMapper: CardsMapper
        ) : AccountRepository {

    override fun getAccountsAndCards(): Single<Pair<List<Account>, List<Card>>> {
        // The result is emitted once both requests succeed. An accounts failure fails the whole
        // Single and is logged, while a cards failure becomes an empty card list.
        return Single.zip(
                accountsApi.getAccounts().map { accountsMapper.toAccounts(it) },
                accountsApi.getCards().onErrorReturn(CardsLoadErrorHandler(this)),
                AccountsAndCardsZipper(this))
                .doOnSubscribe(AccountsSubscribeLogger(this))
                .doOnError(AccountsLoadErrorLogger(this))
                .subscribeOn(networkScheduler)

    }

    /**
     * Loads the account, then the cards, and links its cards to it as in the bulk load.
     */
    override fun getAccount(accountId: String): Single<Account> {
        // The full card list is fetched and the zipper keeps this account's links. The single()
        // call holds because the zipper returns the one-element list it was given.
        return accountsApi.getAccount(accountId)
                .flatMap { account ->
                    Single.zip(Single.just(listOf(accountsMapper.toAccount(account))),
                            accountsApi.getCards().onErrorReturn(CardsLoadErrorHandler(this)),
                            AccountsAndCardsZipper(this))
                }
                .map { it.first.single() }
                .subscribeOn(networkScheduler)
    }

    override fun transferFunds(accountId: String, cardId: String, amount: BigDecimal): Completable {
        // The cardId is passed both as an argument and inside the request body.
        return accountsApi.load(accountId, cardId, LoadAccountRequest(amount, cardId))
                .subscribeOn(networkScheduler)
    }

    override fun getAccountBalance(accountId: String): Single<Balance> {
        // The requested id is set on the mapped balance, so the balance is keyed to the account
        // that was asked for.
        return accountsApi.getAccountBalance(accountId)
                .map { accountsMapper.toBalance(it).apply { this.accountId = accountId } }
                .subscribeOn(networkScheduler)
    }

    override fun getAccountByCurrency(currency: Currency): Single<Account> {
        // Sends the currency's code to the activate endpoint and maps the returned account.
        return accountsApi.activateAccount(CurrencyApiModel(currency.code)).map { accountsMapper.toAccount(it) }
                .subscribeOn(networkScheduler)
    }

    override fun getCard(cardId: String): Single<Card> {
        return accountsApi.getCard(cardId).map { cardsMapper.toCard(it) }
                .subscribeOn(networkScheduler)
    }

    override fun activateAddress(accountId: String): Completable {
        return accountsApi.activateAddress(accountId).subscribeOn(networkScheduler)
    }
}
