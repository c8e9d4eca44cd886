/*
 * Shares one cached stream of account balances, converted into the reference currency, across all
 * subscribers. The first subscription to any public stream starts a single upstream pipeline that
 * restarts the conversion whenever the reference currency changes and pushes each result into a
 * BehaviorSubject, so later subscribers get the latest map at once. Calling reset() tears that
 * pipeline down and clears the cache, so the next subscription starts it again.
 */
package com.obdavex.domain.balance

import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.profile.domain.CurrencyRepository
import com.obdavex.utils.retry.retryWithDelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean

class CachedBalanceUseCase(
        private val exchangeBalanceUseCase: ExchangeBalanceUseCase,
        private val referenceCurrencyUseCase: CurrencyRepository
) : BalanceUseCase {

    private var subscription: Disposable? = null
    /**
     * Replaced on reset(); streams obtained before that stay bound to the old subject and receive
     * nothing more.
     */
    private var cacheSubject: BehaviorSubject<Map<String, AccountWithSecondaryBalance>> = BehaviorSubject.create()
    private val started = AtomicBoolean(false)

    override fun reset() {
        subscription?.dispose()
        cacheSubject = BehaviorSubject.create()
        started.set(false)
    }

    override fun accountBalancesStream(): Observable<Map<String, AccountWithSecondaryBalance>> {
        return cacheSubject
                .doOnSubscribe { subscribeToCurrencies() }
                .filter(NonEmptyMapFilter)
    }

    override fun getDoubleBalanceStream(accountId: String, secondaryBalanceMode: AccountsFilter): Observable<DoubleBalance> {
        return cacheSubject
                .doOnSubscribe { subscribeToCurrencies() }
                .map { balanceFromCache(it, accountId, secondaryBalanceMode) }
                .distinctUntilChanged()
    }

    override fun getDoubleBalancesStream(secondaryBalanceMode: AccountsFilter): Observable<Map<String, DoubleBalance>> {
        return cacheSubject
                .doOnSubscribe { subscribeToCurrencies() }
                .map<Map<String, DoubleBalance>> { balances ->
                    balances
                            .values
                            .associateTo(HashMap()) {
                                it.account.id to it.toDoubleBalance(secondaryBalanceMode)
                            }
                }
                .distinctUntilChanged()
    }

    // Fills the cache once; further calls are ignored until reset()
    private fun subscribeToCurrencies() {
        // getAndSet makes check-and-mark one atomic step, so concurrent first subscribers start
        // only one pipeline.
        val isStarted = started.getAndSet(true)
        if (isStarted) {
            return
        }
        subscription = referenceCurrencyUseCase.observeCurrency()
                .switchMap {
                    exchangeBalanceUseCase
                            .accountsBalancesInCurrencyStream(it, AccountFilter.ALL)
                }
                .retryWithDelay()
                .subscribe(cacheSubject::onNext)
    }

    private fun balanceFromCache(balances: Map<String, AccountWithSecondaryBalance>,
                                 accountId: String,
                                 mode: AccountsFilter): DoubleBalance {

        // A missing account id throws here, inside map, which ends the caller's stream with an
        // error.
        return (balances[accountId] ?: throw IllegalStateException("Balance entry for accountId=$accountId not found in cache"))
                .toDoubleBalance(mode)
    }
}
