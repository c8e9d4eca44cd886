/*
 * Runs a load task on the given scheduler and lets concurrent callers share one in-progress load
 * through a MaybeSubject. load and cancel both hold a ReentrantLock, so checking progress and
 * replacing or erroring the subject happen as one step. The subject starts completed. Each new
 * load creates a fresh subject fed by the task's Maybe, and it is errored with
 * InterruptedException on cancel, or if the upstream is disposed while the load is pending.
 */
package com.obdavex.services.common.sync

import com.obdavex.utils.AppLogger
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.MaybeSubject
import java.util.concurrent.locks.ReentrantLock
import app.util.getLogTag
import kotlin.concurrent.withLock

class SyncLoader<T>(private val scheduler: Scheduler,
                    loadTask: () -> Maybe<T>) : DataLoader<T> {

    /**
     * fromCallable runs loadTask again on each subscription, so every new load calls the task
     * afresh.
     */
    private val loadSingle = Single.fromCallable(LoadTaskCallable(loadTask))
    private val lock = ReentrantLock()
    private val maybeTracker = WeakMaybeTracker(this) as Function<Maybe<T>, Maybe<T>>

    internal var subject = MaybeSubject.create<T>()
        .apply { onComplete() }
        private set

    internal val loaderName: String = loadTask.javaClass.name

    override fun load(): Maybe<T> = lock.withLock {
        if (isLoadInProgress()) {
            AppLogger.debug(getLogTag(this), "return current load task: $loaderName")
            subject.observeOn(scheduler)
        } else {
            AppLogger.debug(getLogTag(this), "starting new load task: $loaderName")
            subject = MaybeSubject.create()
            loadSingle
                .flatMapMaybe(maybeTracker)
                .doAfterTerminate(LoadCompletionLogger(this))
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .doOnDispose(CancelPendingLoadAction(this))
                .subscribe(subject)
            subject.observeOn(scheduler)
        }
    }

    override fun cancel() = lock.withLock {
        if (isLoadInProgress()) {
            AppLogger.debug(getLogTag(this), "cancelling load task: $loaderName")
            subject.onError(InterruptedException())
        }
    }

    /**
     * A Maybe ends in exactly one of completion, a value or an error; while none has happened, the
     * load counts as running.
     */
    internal fun isLoadInProgress() = !subject.hasComplete() && !subject.hasValue() && !subject.hasThrowable()
}
