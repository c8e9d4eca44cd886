/*
 * Keeps discount info stored locally and refreshed through a freshener that fetches from the data
 * source and saves into the DAO. Observers read the DAO stream, which the freshener wraps with a
 * non-forced refresh. Refresh forces a fetch, and cancel and reset both stop the freshener.
 */
package com.obdavex.discount.data

import app.util.getLogTag
import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.model.discount.DiscountInfo
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.filterPresent

internal class DiscountSyncServiceImpl(
        dataSource: DiscountDataSource,
        private val discountDao: ParcelDao<DiscountInfo>,
        freshenerFactory: FreshenerFactory,
        private val io: Scheduler) : DiscountSyncService {

    /**
     * Built once per instance with a daily interval, with the fetch and save actions passed as
     * method references.
     */
    private val freshener: Freshener = freshenerFactory.createFreshener(
            getLogTag() + "_discount",
            RefreshInterval.DAY,
            false,
            dataSource::getDiscountInfo,
            saveAction = discountDao::put
    )

    override fun cancel() = freshener.cancel()

    override fun refresh(): Completable = freshener.refreshData(forceRefresh = true)

    override fun observeDiscountInfo(): Observable<DiscountInfo> =
            discountDao.get()
                    .subscribeOn(io)
                    .let { freshener.refreshData(forceRefresh = false, dataStream = it).filterPresent() }

    override fun reset() = cancel()
}
