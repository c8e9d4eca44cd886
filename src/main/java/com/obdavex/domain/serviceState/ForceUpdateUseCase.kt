/*
 * Exposes a polled stream telling whether the service demands a forced update.
 */
package com.obdavex.domain.serviceState

import io.reactivex.Observable

interface ForceUpdateUseCase {
    fun isInForceUpdateStream(periodSeconds: Int = 30): Observable<Boolean>
}
