/*
 * Tracks whether the app is in the foreground and, on each real change, emits the stats of the
 * state that just ended to subscribers on the given scheduler. Repeated values are ignored, and
 * the flag, count and timestamp update together under a lock on the subject.
 */
package com.obdavex.core.components.supervisor.common

import com.obdavex.ratelimit.base.AbstractReporter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class AppRunStatsScout
constructor(
        private val scheduler: Scheduler
        ,
        private val timer: Clock
) : AbstractReporter<Boolean, AppRunStats>(), AppRunStatsSource {

    private val subject: Subject<AppRunStats> = PublishSubject.create()
    private var stateChangedAt: Long = timer.now()
    private var startedAt: Long = timer.now()
    private var foreground: Boolean = false
    private var foregroundChangesCount = 0


    // Durations are computed at read time and clamped at zero; for example, stateChangedAt 1000
    // and now 4000 give 3000.
    override val report: AppRunStats
        get() = AppRunStats(foreground, Math.max(0, timer.now() - stateChangedAt),
                Math.max(0, timer.now() - startedAt), foregroundChangesCount)

    override fun observeReport(): Observable<AppRunStats> = subject.observeOn(scheduler)

    override fun process(operation: Boolean) = setForeground(operation)

    protected fun setForeground(foreground: Boolean) {
        synchronized(subject) {
            // The flag starts as false, so an initial false input emits nothing and leaves the
            // count at 0.
            if (foreground != this.foreground) {
                // The stats emitted are those of the state that ends here, with its duration.
                val stats = report
                this.foreground = foreground
                foregroundChangesCount++
                stateChangedAt = timer.now()
                subject.onNext(stats)
            }
        }
    }
}
