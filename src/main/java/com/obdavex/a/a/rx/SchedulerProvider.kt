/*
 * Supplies RxJava schedulers and executors, and installs LoggingErrorHandler globally on
 * construction, replacing any earlier handler. ioExecutor, networkScheduler and
 * singleThreadScheduler each create a new thread pool on every call, so callers keep the result
 * instead of calling again.
 */
package com.obdavex.a.a.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.schedulers.RxThreadFactory
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

open class SchedulerProvider {

    /**
     * Numbers the single-thread schedulers' thread names, so the first one is
     * "WRxSingleThreadScheduler-1-".
     */
    private val threadCounter = AtomicInteger(0)

    init {
        RxJavaPlugins.setErrorHandler(LoggingErrorHandler())
    }

    open fun mainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    open fun ioExecutor(): Executor {
        // Five core threads, with names prefixed "WRxIOScheduler-".
        return Executors.newScheduledThreadPool(5, RxThreadFactory("WRxIOScheduler-"))
    }

    //shared scheduler for simple tasks (e.g. in-memory operations),
    //use only for task that can handle synchronization issues.
    open fun computationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    open fun networkScheduler(): Scheduler {
        return Schedulers.from(Executors.newScheduledThreadPool(5, RxThreadFactory("WRxNetworkScheduler-")))
    }

    open fun singleThreadScheduler(): Scheduler {
        val executor = Executors.newSingleThreadExecutor(
                RxThreadFactory("WRxSingleThreadScheduler-${threadCounter.incrementAndGet()}-"))
        return Schedulers.from(executor)
    }

    open fun schedulerFrom(executor: Executor) : Scheduler {
        return Schedulers.from(executor)
    }

    companion object {

    }
}
