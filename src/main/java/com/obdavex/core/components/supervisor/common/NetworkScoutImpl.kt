/*
 * Records each observed network op into a per-URL history keyed by the normalized URL and
 * publishes a fresh report after every op. Reports wrap the live map rather than a copy, so
 * readers go through NetworkLiveReport's locking.
 */
package com.obdavex.core.components.supervisor.common

import com.obdavex.ratelimit.base.AbstractReporter
import com.obdavex.core.components.network.api.UrlNormalizer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import okhttp3.Interceptor

class NetworkScoutImpl(
        requestLogger: UrlNormalizer
        , private val scheduler: Scheduler
        , internal val timer: Clock
) : AbstractReporter<NetworkOp, NetworkLiveReport>(), NetworkScout {

    companion object {
        private const val LOG_SIZE_PER_URL = 500
    }

    private val reportSubject: BehaviorSubject<NetworkLiveReport> = BehaviorSubject.create<NetworkLiveReport>()
    /**
     * Each list holds at most LOG_SIZE_PER_URL entries, oldest first.
     */
    private val opsByUrl: HashMap<String, MutableList<ShortOpInfo>> = HashMap()
    private val urlMapper: (String) -> String = { requestLogger.normalize(it) }

    override val report: NetworkLiveReport
        get() = buildReport()

    override fun observeReport(): Observable<NetworkLiveReport> {
        return reportSubject.observeOn(scheduler)
    }

    override fun process(operation: NetworkOp) {
        val out = reportSubject
        recordOp(operation)
        // The BehaviorSubject replays this latest report to new subscribers.
        out.onNext(buildReport())
    }

    fun buildReport(): NetworkLiveReport {
        return NetworkLiveReport(urlMapper, opsByUrl)
    }

    @Synchronized
    private fun recordOp(op: NetworkOp) {
        synchronized(opsByUrl) {
            val normUrl = urlMapper(op.request.url().toString())
            // Creates and stores an empty list the first time a normalized URL is seen.
            val op1 = opsByUrl[normUrl] ?: mutableListOf()
            opsByUrl[normUrl] = op1

            synchronized(op1) {
                op1 += op.toShortOpInfo()
                // The 501st entry for a URL pushes out the first one, keeping the size at 500.
                if (op1.size > LOG_SIZE_PER_URL) {
                    op1.removeAt(0)
                }
            }
        }
    }

    override fun interceptor(): Interceptor = NetworkScoutInterceptor(this)
}
