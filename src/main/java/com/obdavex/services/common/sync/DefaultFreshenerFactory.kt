/*
 * Builds the standard Freshener for a tag. It picks expiry storage by scope and wraps it in a
 * TimeTableRefreshSchedule with the interval's length in milliseconds. It then registers two hooks
 * on the builder: a data action that forwards each loaded value to onData, and an action that
 * publishes dataSource's event on the event bus.
 */
package com.obdavex.services.common.sync

import com.obdavex.di.cache.Event
import com.obdavex.di.cache.EventBus
import com.obdavex.core.timetable.ExpiryStorageProvider
import io.reactivex.Scheduler
import io.reactivex.Single

class DefaultFreshenerFactory(internal val rxBus: EventBus,
                              private val scheduler: Scheduler,
                              private val timeTableFactory: ExpiryStorageProvider): FreshenerFactory {

    override fun <T> createFreshener(tag: String,
                                     refreshInterval: RefreshInterval,
                                     scoped: Boolean,
                                     refreshAction: (() -> Single<T>)?,
                                     dataLoader: DataLoader<T>?,
                                     onData: ((T) -> Unit)?,
                                     dataSource: (() -> Event)?): Freshener {
        val timeTable = if (scoped) {
            timeTableFactory.forScope(tag)
        } else {
            timeTableFactory.forTag(tag)
        }
        val refreshSchedule = TimeTableRefreshSchedule(tag, timeTable, refreshInterval.timeMs)
        // A supplied dataLoader takes precedence. Otherwise refreshAction must be non-null,
        // because the lambda dereferences it with !! each time the SyncLoader invokes it and
        // throws NullPointerException if it is null.
        val dataLoaderToUse = dataLoader ?: SyncLoader(scheduler) { refreshAction!!.invoke().toMaybe() }
        return FreshenerBuilder(tag, dataLoaderToUse, refreshSchedule, scheduler)
                .addDataAction(DataActionConsumer(this, onData, dataSource))
                .addAction(ResultAction(this, onData, dataSource))
                .build()
    }
}
