/*
 * Chooses the total balance source from the isTotalBalanceFromBackend flag. The source is either
 * the TotalBalanceService total in the current reference currency, or a local sum of account
 * balances that skips bonus accounts and accounts without a secondary balance.
 */
package com.obdavex.domain.balance

import com.obdavex.d.errors.TotalBalanceService
import com.obdavex.features.FeatureFlags
import com.obdavex.model.totalBalance.TotalBalance
import com.obdavex.profile.domain.CurrencyRepository
import io.reactivex.Observable

class TotalBalanceUseCaseImpl(
        private val balanceUseCase: BalanceUseCase,
        private val featureToggleUseCase: FeatureFlags,
        internal val totalBalanceService: TotalBalanceService,
        private val referenceCurrencyUseCase: CurrencyRepository
) : TotalBalanceUseCase {

    internal fun accountTotalBalance(): Observable<TotalBalance> {
        // Empty maps are filtered out first, so a total is given only once accounts are known.
        return balanceUseCase.accountBalancesStream()
                .filter(NonEmptyBalanceFilter)
                .map(AccountBalancesSumMapper)
    }

    internal fun referenceCurrencyTotalBalance(): Observable<TotalBalance> {
        return referenceCurrencyUseCase.observeCurrency().switchMap(ReferenceCurrencyTotalBalanceMapper(this))
    }

    override fun totalBalanceStream(): Observable<TotalBalance> {
        // switchMap restarts the source on every flag emission, even a repeated value, and drops
        // the previous source.
        return featureToggleUseCase.isTotalBalanceFromBackend.switchMap(TotalBalanceSourceMapper(this))

    }

}
