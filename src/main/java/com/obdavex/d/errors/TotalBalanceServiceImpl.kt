/*
 * Serves balances from per-currency fresheners that read the stored value and refresh it from the
 * remote source. Fresheners are created on first observation and live in a shared map. refreshAll
 * and reset act only on that map, so only currencies observed since the last reset are refreshed
 * or cancelled.
 */
package com.obdavex.d.errors

import com.obdavex.model.currency.Currency
import com.obdavex.model.totalBalance.TotalBalance
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.ConcurrentHashMap

class TotalBalanceServiceImpl(
    private val dataSource: TotalBalanceDataSource,
    private val io: Scheduler,
    private val daoProvider: TotalBalanceDaoProvider,
    private val freshenerFactory: FreshenerFactory

) : TotalBalanceService {

    /**
     * One freshener per currency; this map is what refreshAll and reset iterate.
     */
    private val freshenerCache: ConcurrentHashMap<Currency, Freshener> = ConcurrentHashMap()

    override fun observeTotalBalance(currency: Currency): Observable<TotalBalance> {
        val freshener = getFreshener(currency)
        val dbData = daoProvider.daoFor(currency).get().subscribeOn(io)
        // Absent values are filtered out, so subscribers get only real balances.
        return freshener.refreshData(false, dbData).filter { it.isPresent }.map { it.get() }
    }

    override fun reset() {
        // Each freshener is cancelled before the map is cleared, so none keeps running after
        // reset.
        for (freshener in freshenerCache.values) {
            freshener.cancel()
        }
        // Once cleared, the next observeTotalBalance creates a fresh freshener.
        freshenerCache.clear()
    }

    private fun getFreshener(currency: Currency) = freshenerCache.getOrPut(currency) {
        val dao = daoProvider.daoFor(currency)
        freshenerFactory.createFreshener(
            "total_balance_" + currency.code,
            RefreshInterval.MINUTE,
            false,
            loadTask = { dataSource.getTotalBalance(currency) },
            saveAction = dao::put
        )
    }

    override fun refreshAll(): Completable {
        // The map's values are read once, when this is called, so fresheners added later are left
        // out, and an empty map gives a Completable that completes at once. Merge fails on the
        // first refresh error.
        return Completable.merge(freshenerCache.values.map { it.refreshData(true) })
    }
}
