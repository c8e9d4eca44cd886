package com.obdavex.domain.auth

import com.obdavex.session.SessionManager
import io.reactivex.Observable

/**
 * Only SessionResumedEvent is exposed; other bus events are not delivered here.
 */
interface SessionEventSource {

    /**
     * Returns observable bus which can provides information about session events.
     */
    fun getSessionEvents(): Observable<SessionManager.SessionResumedEvent>
}
