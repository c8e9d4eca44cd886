/*
 * Holds the current push report, replaces it with each operation's result and emits every new
 * value through a BehaviorSubject, which replays the latest value to new subscribers.
 */
package com.obdavex.ratelimit.pushsubscribe

import com.obdavex.ratelimit.base.AbstractReporter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class PushSubscribeScout(
        private val scheduler: Scheduler
): AbstractReporter<PushSubscribeOperation, PushSubscribeReport>(), PushSubscribeReporter {

    override var report: PushSubscribeReport = PushSubscribeReport()
        private set

    private val reportSubject: Subject<PushSubscribeReport> = BehaviorSubject.create()

    /**
     * Seeds the subject with the zero report; this block must stay after both property
     * initializers, because they run in declaration order.
     */
    init {
        reportSubject.onNext(report)
    }

    override fun process(op: PushSubscribeOperation) {
        // The lock covers read, apply and emit, so concurrent process calls don't lose updates and
        // emit in the order they were applied.
        synchronized(reportSubject, {
            report = op.apply(report)
            reportSubject.onNext(report)
        })
    }

    override fun observeReport(): Observable<PushSubscribeReport> {
        return reportSubject
    }
}
