/*
 * Turns each polling tick, whose value is ignored, into a refresh followed by one read of the
 * stored state; a failed refresh still yields the stored value.
 */
package com.obdavex.domain.serviceState

import com.obdavex.model.serviceState.ServiceState
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class StateMapper(
        val service: ServiceStateUseCaseImpl
) : Function<Long, Observable<ServiceState>> {

    override fun apply(tick: Long): Observable<ServiceState> = service.run {
        refreshState().andThen(Observable.fromCallable(StateCallable(this@StateMapper)))
    }
}
