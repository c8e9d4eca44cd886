/*
 * Keeps the service state in device storage and builds a stream of it from the stored value,
 * scheduled refreshes and bus events. Each refresh swallows its errors and storage is then
 * re-read, so every tick emits whatever is stored afterward. The internal fields are read by the
 * helper classes in this package.
 */
package com.obdavex.domain.serviceState

import com.obdavex.core.components.preferences.DeviceStateStorage
import com.obdavex.core.components.preferences.ServiceStateHolder
import com.obdavex.di.cache.EventBus
import com.obdavex.ping.data.PingRepository
import com.obdavex.d.serviceState.ServiceStateRepository
import com.obdavex.model.serviceState.ServiceState
import com.obdavex.session.SessionManager
import com.obdavex.utils.retry.retryWithDelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

class ServiceStateUseCaseImpl(

        internal val serviceStateService: ServiceStateRepository,
        internal val systemPreferences: DeviceStateStorage,
        private val rxBus: EventBus,
        internal val pingService: PingRepository,
        private val computation: Scheduler,
        internal val userSession: SessionManager

) : ServiceStateUseCase {

    override fun getState(): ServiceState {
        return systemPreferences.getServiceState()
    }

    override fun resetState() {
        systemPreferences.setServiceState(ServiceState.NORMAL)
    }

    /**
     * defer repeats the session check on every subscription, and onErrorComplete turns a failed
     * request into completion, so callers keep the previously stored state.
     */
    override fun refreshState(): Completable = Completable.defer(RefreshStateCallable(this)).onErrorComplete()

    // Refreshes once immediately and then periodically, and also follows state changes published on the bus.
    override fun serviceStateStream(periodSeconds: Int): Observable<ServiceState> {
        // startWith emits the stored state before any refresh finishes. The immediate 1L and the
        // interval then give refreshes at 0s, 30s and 60s when periodSeconds is 30, and flatMap
        // lets a slow refresh overlap the next one.
        return Observable
                .just(1L)
                .mergeWith(
                        Observable.interval(
                                periodSeconds.toLong(),
                                TimeUnit.SECONDS,
                                computation
                        )
                )
                .flatMap(StateMapper(this))
                .mergeWith(rxBus.observe(ServiceStateHolder::class.java).map(PreferenceStateMapper))
                .retryWithDelay(maxDelayMillis = 15000L)
                .startWith(systemPreferences.getServiceState())
                .doOnNext(StateLogger(this))

    }

}
