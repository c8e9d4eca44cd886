/*
 * Refreshes data through a DataLoader only when forced or when the RefreshSchedule says a refresh
 * is due, and shares one in-flight refresh among callers. The subject field records the current
 * refresh: it starts completed, is replaced when a new load begins, and is handed to
 * DataActionObserver and LoadDisposeAction through this instance. refreshData(Boolean) returns
 * that subject observed on the scheduler. The stream overload takes the stream's first value and
 * passes it, with the stream, to ObservableMerger.
 */
package com.obdavex.services.common.sync

import android.annotation.SuppressLint
import app.common.util.optional.Optional
import com.obdavex.utils.AppLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.CompletableSubject

class RefreshingFreshener<T>(
        val refreshSchedule: RefreshSchedule,
        private val dataLoader: DataLoader<T>,
        val dataConsumer: Consumer<T>,
        val completeAction: Action,
        private val scheduler: Scheduler,
        val tag: String
) : Freshener {

    /**
     * Starts already completed, so the first refreshData call is not treated as a refresh in
     * progress.
     */
    internal var subject = CompletableSubject.create().apply { onComplete() }
        private set

    override val isFresh: Boolean
        get() = refreshSchedule.isEnabled()

    override fun setRefreshTimeout(timeoutInMillis: Long) {
        refreshSchedule.setInterval(timeoutInMillis)
    }

    @SuppressLint("CheckResult")
    override fun refreshData(forceRefresh: Boolean): Completable {
        // A subject with neither completion nor error means a load is running, so its outcome is
        // shared instead of starting a second load.
        return if (!subject.hasComplete() && !subject.hasThrowable()) {
            AppLogger.debug(TAG, "already refreshing, skip new task creation for: $tag")
            subject.observeOn(scheduler)
        } else if (forceRefresh || refreshSchedule.isPending()) {
            // Replaced before subscribing, so LoadDisposeAction, which reads this field, errors
            // the new subject rather than an old one.
            subject = CompletableSubject.create()
            dataLoader.load()
            .doOnDispose(LoadDisposeAction(this))
            .subscribe(DataActionObserver(this))
            subject.observeOn(scheduler)
        } else {
            Completable.complete().observeOn(scheduler)
        }
    }

    override fun <T> refreshData(forceRefresh: Boolean, dataStream: Observable<T>): Observable<T> =
        dataStream
            .map(ValueToDataMapper<T>())
            .first(Optional.absent<T>())
            .flatMapObservable(ObservableMerger(this, dataStream, forceRefresh))

    override fun cancel() {
        dataLoader.cancel()
    }

    companion object {

        @JvmStatic internal val TAG = RefreshingFreshener::class.java.simpleName

    }
}
