/*
 * Reads, resets, refreshes and streams the service state; with the default period of Int.MAX_VALUE
 * seconds, only the initial refresh effectively runs.
 */
package com.obdavex.domain.serviceState

import com.obdavex.model.serviceState.ServiceState
import io.reactivex.Completable
import io.reactivex.Observable

interface ServiceStateUseCase {
    fun getState(): ServiceState
    fun serviceStateStream(periodSeconds: Int = Int.MAX_VALUE): Observable<ServiceState>
    fun resetState()
    fun refreshState(): Completable

}
