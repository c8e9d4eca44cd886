/*
 * Keeps local DAO-backed account, card, balance and AccountUi data in step with the remote
 * AccountRepository and AccountUiRepository through Freshener objects. Observe methods build a DAO
 * stream, subscribed on dbScheduler and merged with stored AccountUi settings, and pass it to a
 * freshener's refreshData(false, stream); sync methods call refreshData(true). Two fixed
 * fresheners cover the whole account list and all UI settings, and five maps hold per-id
 * fresheners, created on first use and reused until reset. Plain get, transfer and activate calls
 * go straight to the data source.
 */
package com.obdavex.accounts

import app.common.util.optional.Optional
import app.common.util.optional.map
import app.common.util.optional.orNull
import app.common.util.optional.toOptional
import app.util.getLogTag
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.currency.Currency
import com.obdavex.model.ui.AccountUi
import com.obdavex.services.common.sync.Freshener
import com.obdavex.storage.accounts.bonus.BonusAccountDao
import com.obdavex.storage.accounts.crypto.CryptoAccountDao
import com.obdavex.storage.accounts.fiat.FiatAccountDao
import com.obdavex.storage.accounts.ui.AccountUiDao
import com.obdavex.storage.balance.BalanceDao
import com.obdavex.storage.card.CardDao
import com.obdavex.utils.AppLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.filterPresent
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.math.BigDecimal
import java.util.HashMap

class AccountsService(private val freshenerFactory: FreshenerProvider,
                      internal val fiatAccountDao: FiatAccountDao,
                      internal val cryptoAccountDao: CryptoAccountDao,
                      internal val bonusAccountDao: BonusAccountDao,
                      private val balanceDao: BalanceDao,
                      internal val uiDao: AccountUiDao,
                      internal val cardDao: CardDao,
                      private val dataSource: AccountRepository,
                      private val uiDataSource: AccountUiRepository,
                      internal val dbScheduler: Scheduler) : AccountsManager, FiatAccountRepository, CryptoAccountRepository, BonusAccountStream, AccountRepository {

    /**
     * Each of the five maps holds at most one Freshener per card or account id, built on first
     * request by the matching private method below and removed only by reset.
     */
    private val cardsFreshenerMap = HashMap<String, Freshener>()
    private val accountFreshenerMap = HashMap<String, Freshener>()
    private val balanceFreshenerMap = HashMap<String, Freshener>()
    private val cardsForAccountFreshenerMap = HashMap<String, Freshener>()
    private val uiFreshenerMap = HashMap<String, Freshener>()
    /**
     * List-wide freshener: it fetches through ZipAccountsWithUiCall and stores through
     * AccountUiSyncAction, and its last argument is true only when all four card and account DAOs
     * report isShared.
     */
    private val accountsFreshener = freshenerFactory.createAccountsFreshener(
            ZipAccountsWithUiCall(this),
            AccountUiSyncAction(this),
            cardDao.isShared && fiatAccountDao.isShared && cryptoAccountDao.isShared && bonusAccountDao.isShared)
    /**
     * Freshener for all UI settings: it reads remotely through AccountUisSource, saves with
     * AccountUiStoreAll and reads back locally with DaoAccountUisLookup; zipAccsWithUi waits on
     * it.
     */
    private val accountUisFreshener = freshenerFactory.createAccountUisFreshener(AccountUisSource(uiDataSource), AccountUiStoreAll(uiDao),
            DaoAccountUisLookup(uiDao), uiDao.isShared)
    /**
     * Folds the crypto, fiat and bonus lookups for one id into a single Optional<Account>, and
     * every accountStream call uses it.
     */
    private val accountCombiner: Function3<Optional<CryptoAccount>, Optional<FiatAccount>, Optional<BonusAccount>, Optional<Account>> =
            AccountOptionalCombiner

    /**
     * cancelSync runs before the maps are cleared so that every per-id freshener is cancelled
     * before it is dropped; the next per-id call then builds a new one. The two fixed fresheners
     * are only cancelled.
     */
    override fun reset() {
        cancelSync()

        accountFreshenerMap.clear()
        balanceFreshenerMap.clear()
        cardsFreshenerMap.clear()
        uiFreshenerMap.clear()
        cardsForAccountFreshenerMap.clear()
    }

    /**
     * Forces the UI-settings freshener and logs through AccountUiSettingsLogger only when the
     * Completable completes, so an error skips the log.
     */
    override fun refreshAll(): Completable {
        AppLogger.debug(getLogTag(this), "syncing accountUi settings")
        return accountUisFreshener.refreshData(true).doOnComplete(AccountUiSettingsLogger(this))
    }

    /**
     * Fiat, crypto and bonus accounts go through the list-wide freshener with the flag false;
     * every list observer below shares that freshener.
     */
    override fun observeAccounts(): Observable<List<Account>> {
        return accountsFreshener.refreshData(false, accountsStreamCombined())
    }

    /**
     * filterPresent drops absent values, so a subscriber sees nothing while no stored account
     * matches the id.
     */
    override fun observeAccount(accountId: String): Observable<Account> {
        return accountsFreshener.refreshData(false, accountStream(accountId)).filterPresent()
    }

    override fun getCryptoAccounts(): Observable<List<CryptoAccount>> {
        return accountsFreshener.refreshData(false, cryptoAccountsStream())
    }

    override fun observeBonusAccounts(): Observable<Optional<BonusAccount>> {
        return accountsFreshener.refreshData(false, bonusAccountsStream())
    }

    /**
     * Card lookups also go through the list-wide freshener, and absent cards are filtered out in
     * the same way.
     */
    override fun observeCard(cardId: String): Observable<Card> {
        return accountsFreshener.refreshData(false, cardStream(cardId)).filterPresent()
    }

    override fun observeCards(): Observable<List<Card>> {
        return accountsFreshener.refreshData(false, cardsStream())
    }

    /**
     * Same list-wide freshener, forced, with AccountsRefreshedLogger run on completion.
     */
    override fun syncAccounts(): Completable {
        AppLogger.debug(getLogTag(this), "syncing accounts and cards")
        return accountsFreshener.refreshData(true).doOnComplete(AccountsRefreshedLogger(this))
    }

    /**
     * Cancels every per-id freshener made so far and then the two fixed ones; the maps keep their
     * entries, so later calls get the same cancelled instances back until reset.
     */
    override fun cancelSync() {
        AppLogger.debug(getLogTag(this), "cancel accounts sync")

        accountFreshenerMap.values.forEach { it.cancel() }
        balanceFreshenerMap.values.forEach { it.cancel() }
        cardsFreshenerMap.values.forEach { it.cancel() }
        uiFreshenerMap.values.forEach { it.cancel() }
        cardsForAccountFreshenerMap.values.forEach { it.cancel() }
        accountUisFreshener.cancel()
        accountsFreshener.cancel()
    }

    /**
     * Refreshes only this id's account freshener, built on first use from AccountZipWithUiRef and
     * AccountStoreUpdater.
     */
    override fun selectAccount(accountId: String) {
        AppLogger.debug(getLogTag(this), "syncing account: $accountId")
        accountFreshener(accountId).refreshData(true)
    }

    /**
     * Refreshes the balance for this id, which is read through AccountBalanceRef and stored
     * through BalanceStoreRef.
     */
    override fun unhideAccount(accountId: String) {
        AppLogger.debug(getLogTag(this), "syncing balance for account: $accountId")
        balanceFreshener(accountId).refreshData(true)
    }

    /**
     * Subscription, and with it the remote call, runs on dbScheduler; a failed remote save errors
     * the Completable and skips the local store.
     */
    override fun saveAccountUis(accountUis: List<AccountUi>): Completable {
        // The list size picks the remote call: an empty list makes no remote call but still
        // reaches the store step, one item uses changeAccount, and two or more use changeAccounts
        // (three settings go in one call).
        val saving = when {
            accountUis.isEmpty() -> Completable.complete()
            accountUis.size == 1 -> uiDataSource.changeAccount(accountUis.first())
            else -> uiDataSource.changeAccounts(accountUis)
        }

        // The list is stored after the remote save.
        return saving.doOnComplete { AccountUiStoreAll(uiDao)(accountUis) }
                .subscribeOn(dbScheduler)
    }

    /**
     * Refreshes this id's UI settings through AccountUiByIdFunction and AccountUiPutFunction, with
     * DaoAccountUiLookup reading the stored value.
     */
    override fun hideAccount(accountId: String) {
        AppLogger.debug(getLogTag(this), "syncing ui for account: $accountId")
        uiFreshener(accountId).refreshData(true)
    }

    /**
     * The argument is a card id, and only that card's freshener (CardRef, CardPutFunction) is
     * refreshed.
     */
    override fun refreshAccount(cardId: String): Completable {
        AppLogger.debug(getLogTag(this), "syncing card: $cardId")
        return cardsFreshener(cardId).refreshData(true)
    }

    /**
     * Refreshes the cards of this account: CardsByAccountFunction fetches them and SaveCardsAction
     * stores them.
     */
    override fun removeAccount(accountId: String): Completable {
        AppLogger.debug(getLogTag(this), "syncing cards balance for account: $accountId")
        return cardsForAccountFreshener(accountId).refreshData(true)
    }

    /**
     * Goes straight to the data source with no freshener and no local store, like the other plain
     * pass-through calls below.
     */
    override fun transferFunds(accountId: String, cardId: String, amount: BigDecimal): Completable {
        return dataSource.transferFunds(accountId, cardId, amount)
    }

    override fun getAccountsAndCards(): Single<Pair<List<Account>, List<Card>>> {
        return dataSource.getAccountsAndCards()
    }

    /**
     * doOnSuccess writes the fetched account locally through AccountStoreUpdater, keyed by its own
     * id, before the subscriber receives it.
     */
    override fun getAccountByCurrency(currency: Currency): Single<Account> {
        return dataSource.getAccountByCurrency(currency).doOnSuccess { AccountStoreUpdater(this, it.id)(it) }
    }

    /**
     * CurrencyAccountFilter runs again on every new account list, so the Optional follows local
     * changes.
     */
    override fun observeAccountByCurrency(currency: Currency): Observable<Optional<Account>> {
        return observeAccounts().map(CurrencyAccountFilter(currency))
    }

    /**
     * Unlike observeAccount, this uses the per-account freshener and reads only the fiat DAO, and
     * absent results are filtered out.
     */
    override fun getFiatAccount(accountId: String): Observable<FiatAccount> {
        return accountFreshener(accountId).refreshData(false, fiatAccountStream(accountId)).filterPresent()
    }

    override fun getCard(cardId: String): Single<Card> {
        return dataSource.getCard(cardId)
    }

    override fun getFiatAccounts(): Observable<List<FiatAccount>> {
        return accountsFreshener.refreshData(false, fiatAccountsStream())
    }

    override fun activateAddress(accountId: String): Completable {
        return dataSource.activateAddress(accountId)
    }

    /**
     * The finder runs on each emission of the UI-merged crypto list; findFiatAccount does the same
     * with the fiat list.
     */
    override fun findCryptoAccount(currency: Currency): Observable<Optional<CryptoAccount>> {
        return this.getCryptoAccounts().map(CryptoAccountFinder(currency))
    }

    override fun findFiatAccount(currency: Currency): Observable<Optional<FiatAccount>> {
        return this.getFiatAccounts().map(FiatAccountFinder(currency))
    }

    override fun getAccountBalance(accountId: String): Single<Balance> {
        return dataSource.getAccountBalance(accountId)
    }

    override fun getAccount(accountId: String): Single<Account> {
        return dataSource.getAccount(accountId)
    }

    /**
     * Emits only after all three DAO streams have emitted once; the single stored bonus account is
     * passed through BonusAccountIdFilter for this id.
     */
    private fun accountStream(accountId: String): Observable<Optional<Account>> {
        val accountStream = Observable.combineLatest(cryptoAccountDao.getAccount(accountId),
                fiatAccountDao.getAccount(accountId),
                bonusAccountDao.getAccount().map(BonusAccountIdFilter(accountId)),
                accountCombiner)

        // distinctUntilChanged drops a combined value equal to the previous one, so an unrelated
        // DAO emission does not re-run the UI merge downstream.
        return accountStream
                .distinctUntilChanged()
                .subscribeOn(dbScheduler)
                .compose(combineWithUiFor(accountId))
    }

    /**
     * Cards carry no UI settings; only the DAO read is moved to dbScheduler.
     */
    private fun cardStream(cardId: String): Observable<Optional<Card>> {
        val cardStream = cardDao.getCard(cardId).subscribeOn(dbScheduler)

        return cardStream
    }

    /**
     * A single fiat account, joined with the UI stored under the same id.
     */
    private fun fiatAccountStream(accountId: String): Observable<Optional<FiatAccount>> =
            fiatAccountDao.getAccount(accountId)
                    .subscribeOn(dbScheduler)
                    .compose(combineWithUiFor(accountId))

    private fun fiatAccountsStream(): Observable<List<FiatAccount>> =
            fiatAccountDao.getAccounts().subscribeOn(dbScheduler).compose(combineWithUis())

    private fun cryptoAccountsStream(): Observable<List<CryptoAccount>> =
            cryptoAccountDao.getAccounts().subscribeOn(dbScheduler).compose(combineWithUis())

    /**
     * The order is fixed: fiat first, then crypto, then the bonus account if present, so 2 fiat, 1
     * crypto and no bonus give a 3-item list. Nothing is emitted until all three DAOs have
     * emitted.
     */
    private fun accountsStreamCombined(): Observable<List<Account>> {
        return Observable
                .combineLatest(
                        fiatAccountDao.getAccounts(),
                        cryptoAccountDao.getAccounts(),
                        bonusAccountDao.getAccount(),
                        Function3<List<FiatAccount>, List<CryptoAccount>, Optional<BonusAccount>, List<Account>> { fiat, crypto, bonus ->
                            fiat + crypto + listOfNotNull(bonus.orNull())
                        })
                .subscribeOn(dbScheduler)
                .compose(combineWithUis())
    }

    /**
     * combineWithUi takes the UI id from the bonus account itself and switches to the new UI
     * stream when the account changes.
     */
    private fun bonusAccountsStream(): Observable<Optional<BonusAccount>> =
            bonusAccountDao.getAccount().subscribeOn(dbScheduler).compose(combineWithUi())

    private fun cardsStream(): Observable<List<Card>> = cardDao.getCards().subscribeOn(dbScheduler)

    /**
     * List form of the UI merge, delegated to AccountsUiCombiner with this service.
     */
    private fun <T : Account> combineWithUis(): ObservableTransformer<List<T>, List<T>> =
            AccountsUiCombiner(this)

    /** Each present account with its own UI settings (a fresh one while none is stored). */
    private fun <T : Account> combineWithUi(): ObservableTransformer<Optional<T>, Optional<T>> =
            ObservableTransformer { accounts ->
                accounts.switchMap { account ->
                    if (!account.isPresent) Observable.just(account)
                    else Observable.just(account).compose(combineWithUiFor<T>(account.get().id))
                }
            }

    /**
     * Pairs the latest account with the latest stored UI for accountId and emits again when either
     * changes, but only after both have emitted. A missing UI becomes AccountUi(it.id), and an
     * absent account stays absent whatever the UI holds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Account> combineWithUiFor(accountId: String): ObservableTransformer<Optional<T>, Optional<T>> =
            ObservableTransformer { accounts ->
                Observable.combineLatest(accounts, uiDao.getAccount(accountId).subscribeOn(dbScheduler),
                        BiFunction<Optional<T>, Optional<AccountUi>, Optional<T>> { account, ui ->
                            account.map { it.withUi(ui.orNull() ?: AccountUi(it.id)) as T }
                        })
            }

    /**
     * The shared flag here covers only the three account DAOs, not cardDao.
     */
    private fun accountFreshener(accountId: String): Freshener =
            accountFreshenerMap.getOrPut(accountId) {
                freshenerFactory.createAccountFreshener(
                        accountId,
                        AccountZipWithUiRef(this),
                        AccountStoreUpdater(this, accountId),
                        fiatAccountDao.isShared && cryptoAccountDao.isShared && bonusAccountDao.isShared)
            }

    /**
     * One balance freshener per account id, shared only if balanceDao reports isShared.
     */
    private fun balanceFreshener(accountId: String): Freshener =
            balanceFreshenerMap.getOrPut(accountId) {
                freshenerFactory.createBalanceFreshener(
                        accountId,
                        AccountBalanceRef(dataSource),
                        BalanceStoreRef(balanceDao),
                        balanceDao.isShared)
            }

    /**
     * Keyed by card id, reading through the data source and writing to cardDao.
     */
    private fun cardsFreshener(cardId: String): Freshener =
            cardsFreshenerMap.getOrPut(cardId) {
                freshenerFactory.createCardFreshener(
                        cardId,
                        CardRef(dataSource),
                        CardPutFunction(cardDao),
                        cardDao.isShared)
            }

    /**
     * Keyed by account id; it is also the freshener that zipAccWithUi waits on.
     */
    private fun uiFreshener(accountId: String): Freshener =
            uiFreshenerMap.getOrPut(accountId) {
                freshenerFactory.createAccountUiFreshener(
                        accountId,
                        AccountUiByIdFunction(uiDataSource),
                        AccountUiPutFunction(uiDao),
                        DaoAccountUiLookup(this, accountId),
                        uiDao.isShared)
            }

    /**
     * Keyed by account id; CardsByAccountFunction gets the service so it can reach
     * cardsByAccountStream.
     */
    private fun cardsForAccountFreshener(accountId: String): Freshener =
            cardsForAccountFreshenerMap.getOrPut(accountId) {
                freshenerFactory.createCardsFreshener(
                        accountId,
                        CardsByAccountFunction(this),
                        SaveCardsAction(this, accountId),
                        cardDao.isShared)
            }

    /**
     * Waits for both the remote accounts-and-cards fetch and an unforced UI refresh. The Unit from
     * andThen only lets the Completable join Single.zip, and AccountsAndCardsCombiner drops it
     * again. If either side fails, the whole Single fails.
     */
    internal fun zipAccsWithUi(): Single<Pair<List<Account>, List<Card>>> =
            Single.zip(
                    dataSource.getAccountsAndCards(),
                    accountUisFreshener.refreshData(false).andThen(Single.just(Unit)),
                    AccountsAndCardsCombiner)

    /**
     * Same pattern for one id, waiting only on that account's UI freshener.
     */
    internal fun zipAccWithUi(accountId: String): Single<Account> =
            Single.zip(
                    dataSource.getAccount(accountId),
                    uiFreshener(accountId).refreshData(false).andThen(Single.just(Unit)),
                    AccountUnitCombiner)

    /**
     * Takes the first account that observeAccount emits, and firstOrError errors if the stream
     * completes first. Each card id is then fetched through getCard. flatMapSingle merges results
     * as they arrive, so the list order can differ from account.cards, and an account with no
     * cards gives an empty list.
     */
    internal fun cardsByAccountStream(accountId: String): Single<List<Card>> {
        return observeAccount(accountId)
                .firstOrError()
                .map { account -> account.cards.map { it.id } }
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMapSingle { getCard(it) }
                .toList()
    }

}
