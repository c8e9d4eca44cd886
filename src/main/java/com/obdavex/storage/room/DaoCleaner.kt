/*
 * Implements DaoCache by running each wipe on the injected scheduler and publishing a
 * DaoCache.ChangeEvent on the bus once the wipe completes; both calls return at once without
 * waiting.
 */
package com.obdavex.storage.room

import com.obdavex.di.cache.EventBus
import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoCache
import io.reactivex.Completable
import io.reactivex.Scheduler

class DaoCleaner(
    private val appDatabase: AppDatabase,
    private val bus: EventBus,
    private val scheduler: Scheduler,
    private val daoSet: Set<Dao>
) :
    DaoCache {
    /**
     * Clears every Room table, including tables that no DAO in daoSet covers.
     */
    override fun clear() {
        Completable.fromAction { appDatabase.clearAllTables() }
            .subscribeOn(scheduler)
            .doOnComplete { bus.publish(DaoCache.ChangeEvent()) }
            .subscribe()
    }

    /**
     * Only DAOs in the injected set whose runtime class passes filter are cleared, and the event
     * is still published when none match.
     */
    override fun evictMatching(filter: (Class<out Dao>) -> Boolean) {
        Completable.fromAction {
            daoSet.filter { filter.invoke(it.javaClass) }.forEach { it.clear() }
        }
            .subscribeOn(scheduler)
            .doOnComplete { bus.publish(DaoCache.ChangeEvent()) }
            .subscribe()
    }
}
