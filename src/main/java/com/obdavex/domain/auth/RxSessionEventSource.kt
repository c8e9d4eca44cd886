/*
 * Supplies session-resumed events by filtering the event bus for SessionResumedEvent. It delivers
 * them on the injected main scheduler, so subscribers run there.
 */
package com.obdavex.domain.auth

import com.obdavex.di.cache.EventBus
import com.obdavex.session.SessionManager
import io.reactivex.Observable
import io.reactivex.Scheduler

class RxSessionEventSource(private val rxBus: EventBus,
                           private val main: Scheduler) : SessionEventSource {

    override fun getSessionEvents(): Observable<SessionManager.SessionResumedEvent> {
        return rxBus.observe(SessionManager.SessionResumedEvent::class.java)
                .observeOn(main)
    }
}
