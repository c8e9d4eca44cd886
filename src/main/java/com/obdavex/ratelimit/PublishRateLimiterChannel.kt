/*
 * Keeps the latest rate limiter operation report and forwards each processed report to subscribers
 * on the injected scheduler. Until the first process call, report returns a not-applied
 * NoOpOperation report.
 */
package com.obdavex.ratelimit

import com.obdavex.ratelimit.base.AbstractReporter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PublishRateLimiterChannel(private val scheduler: Scheduler) : AbstractReporter<RateLimiterOperationReport, RateLimiterOperationReport>(), RateLimiterOperationChannel {

    private var lastOp = RateLimiterOperationReport(NoOpOperation, false)
    override val report: RateLimiterOperationReport get() = lastOp
    /**
     * A PublishSubject only reaches subscribers present at emission time, so reports sent earlier
     * are missed, though report still holds the latest one.
     */
    private val opsSubject: Subject<RateLimiterOperationReport> = PublishSubject.create<RateLimiterOperationReport>()

    override fun process(op: RateLimiterOperationReport) {
        // The lock keeps the stored report and the emission order consistent when several threads
        // call process.
        synchronized(opsSubject) {
            lastOp = op
            opsSubject.onNext(op)
        }
    }

    override fun observeReport(): Observable<RateLimiterOperationReport> {
        return opsSubject.observeOn(scheduler)
    }

}
